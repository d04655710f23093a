// Stand-in for Play Core's review-info request run over the store connection: with no store it fails with -1.
package a7;

import d7.k_2;

public class g implements Runnable {
    public final k_2 source;

    public g(i_2 service, k_2 source, k_2 completion) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new a_2(-1));
    }
}
