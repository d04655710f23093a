// Stand-in for AdMob's internal background native ad load: does the same load as on the calling thread.
package a4;

import s3.d_2;
import z3.k2_2;

public class n_2 implements Runnable {
    public final d_2 a;
    public final k2_2 b;

    public n_2(d_2 adLoader, k2_2 request, int count) {
        this.a = adLoader;
        this.b = request;
    }

    @Override
    public void run() {
        a.c.z1(a.a.a(a.b, b));
    }
}
