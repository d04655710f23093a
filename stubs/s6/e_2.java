// Stand-in for Play Core's app-update component: holds the module that provides the manager.
package s6;

public class e_2 {
    public final h_2 a;

    public e_2(h_2 module) {
        this.a = module;
    }
}
