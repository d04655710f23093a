// Stand-in for AdMob's RewardedAdLoadCallback: never called, since no load ever finishes.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(Object ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
