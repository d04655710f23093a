// Stand-in for AdMob's internal ad loader: a load calls no callback at all, since nothing is served.
package com.google.android.gms.internal.ads;

public class InternalAdLoader {
    public final FallbackAdLoaderSource source;

    public InternalAdLoader(FallbackAdLoaderSource source) {
        this.source = source;
    }

    public void loadAd(AdRequestParcel request) {}
}
