// Stand-in for Facebook Audience Network's AbstractAdListener: never called, since nothing is served.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {}

    public void onError(Ad ad, AdError adError) {}

    public void onAdClicked(Ad ad) {}

    public void onInterstitialDisplayed(Ad ad) {}

    public void onInterstitialDismissed(Ad ad) {}
}
