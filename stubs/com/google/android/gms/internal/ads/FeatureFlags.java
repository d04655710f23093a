// Stand-in for AdMob's internal flag set: BACKGROUND_LOADING is off, so native ads load on the calling thread.
package com.google.android.gms.internal.ads;

public class FeatureFlags {
    public static final FeatureFlag BACKGROUND_LOADING = new FeatureFlag(Boolean.FALSE);
}
