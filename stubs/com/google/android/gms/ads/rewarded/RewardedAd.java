// Stand-in for AdMob's RewardedAd: a load never finishes and calls no callback, so nothing is ever shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public FullScreenContentCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // No ad network here: the load calls no callback at all.
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Nothing is served, so nothing is shown and no reward is earned.
    }
}
