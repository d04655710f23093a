// Stand-in for AdMob's AppOpenAd: a load calls no callback at all, since nothing is served.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public FullScreenContentCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {}

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenCallback = callback;
    }

    // Nothing is served.
    public void show(Activity activity) {}

    // Stand-in for AppOpenAd.AppOpenAdLoadCallback: never called.
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(Object ad) {}

        public void onAdFailedToLoad(LoadAdError loadAdError) {}
    }
}
