// Stand-in for AdMob's internal AdRequest builder: keeps the test device ids.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class AdRequestParcelBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
