// Stand-in for AdMob's internal AdLoader.Builder: takes the listeners and options and builds a loader that serves nothing.
package com.google.android.gms.internal.ads;

public class InternalAdLoaderBuilder {
    public void forNativeAd(NativeAdListenerWrapper listener) {}

    public void withAdListener(AdListenerWrapper listener) {}

    public void withNativeAdOptions(NativeAdOptionsParcel options) {}

    public InternalAdLoader build() {
        return new InternalAdLoader(new FallbackAdLoaderSource());
    }
}
