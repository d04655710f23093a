// Stand-in for AdMob's internal AdLoader.Builder: takes the listeners and options and builds a loader that serves nothing.
package z3;

import app.binding.e40;
import app.binding.st;

public class g0_2 {
    // Native ad listener.
    public void L2(e40 listener) {}

    // Ad listener.
    public void Q2(u3_2 listener) {}

    // Native ad options.
    public void u4(st options) {}

    // build
    public c3_2 a() {
        return new c3_2(new d3_2());
    }
}
