// Stand-in for AdMob's internal background native ad load: does the same load as on the calling thread.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoader;

public class BackgroundNativeAdLoad implements Runnable {
    public final AdLoader adLoader;
    public final AdRequestParcel request;

    public BackgroundNativeAdLoad(AdLoader adLoader, AdRequestParcel request, int count) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        adLoader.loader.loadAd(adLoader.requestParcelMaker.make(adLoader.context, request));
    }
}
