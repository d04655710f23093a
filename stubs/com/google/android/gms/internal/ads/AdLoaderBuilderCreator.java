// Stand-in for AdMob's internal call that makes an AdLoader.Builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCreator {
    public final ClientApi clientApi;
    public final String adUnitId;

    public AdLoaderBuilderCreator(ClientApi clientApi, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.clientApi = clientApi;
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new InternalAdLoaderBuilder();
    }
}
