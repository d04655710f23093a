// Stand-in for AdMob's internal call that makes an AdLoader.Builder for an ad unit.
package z3;

import android.content.Context;

import app.binding.k10;

public class j_2 {
    public final n_2 clientApi;
    public final String adUnitId;

    public j_2(n_2 clientApi, Context context, String adUnitId, k10 adapterCreator) {
        this.clientApi = clientApi;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
