// Stand-in for AdMob's AdListener: never called, since nothing is served.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
