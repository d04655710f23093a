// Stand-in for Play Core's app-update component holder: the single component, built by the caller.
package s6;

public class d_2 {
    public static e_2 h;
}
