// Stand-in for AdMob's internal feature flag: get() is its value.
package com.google.android.gms.internal.ads;

public class FeatureFlag {
    public final Object value;

    public FeatureFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
