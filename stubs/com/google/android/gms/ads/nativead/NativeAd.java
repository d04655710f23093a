// Stand-in for AdMob's NativeAd: its assets, and the listener for a loaded one (never called, since nothing is served).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract MediaContent getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    // Stand-in for NativeAd.Image: an image asset of the ad.
    public abstract static class Image {}

    // Stand-in for NativeAd.OnNativeAdLoadedListener.
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
