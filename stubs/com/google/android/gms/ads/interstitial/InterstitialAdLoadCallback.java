// Stand-in for AdMob's InterstitialAdLoadCallback: never called, since no load ever finishes.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
