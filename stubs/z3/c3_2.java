// Stand-in for AdMob's internal ad loader: a load calls no callback at all, since nothing is served.
package z3;

public class c3_2 {
    public final d3_2 a;

    public c3_2(d3_2 source) {
        this.a = source;
    }

    // loadAd
    public void z1(k2_2 request) {}
}
