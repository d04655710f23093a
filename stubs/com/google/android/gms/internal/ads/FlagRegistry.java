// Stand-in for AdMob's internal flag registry: initialize(context) sets it up; read(flag) reads a flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class FlagRegistry {
    // Background native ad loading: off.
    public static final FeatureFlag NATIVE_AD_BACKGROUND_LOADING = new FeatureFlag(Boolean.FALSE);

    public static void initialize(Context context) {}

    public Object read(FeatureFlag flag) {
        return flag.get();
    }
}
