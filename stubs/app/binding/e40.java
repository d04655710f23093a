// Stand-in for AdMob's internal native ad listener wrapper.
package app.binding;

public class e40 {
    public final g4.b_2.c_2 a;

    public e40(g4.b_2.c_2 listener) {
        this.a = listener;
    }
}
