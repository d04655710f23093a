// Stand-in for AdMob's internal AdRequest (request parcel): the test device ids of its builder.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequestParcel {
    public final Set<String> testDeviceIds;

    public AdRequestParcel(AdRequestParcelBuilder builder) {
        this.testDeviceIds = new HashSet<>(builder.testDeviceIds);
    }
}
