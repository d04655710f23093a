// Stand-in for AdMob's AdLoadCallback (rewarded): never called, since no load ever finishes.
package adload;

import adcore.LoadFailure;

public abstract class LoadCallbackBase {
    public void onAdLoaded(Object ad) {}

    public void onAdLoadFailed(LoadFailure loadAdError) {}
}
