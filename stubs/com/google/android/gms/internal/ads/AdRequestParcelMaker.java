// Stand-in for AdMob's internal request parcel maker: turns a request into the form the loader takes.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestParcelMaker {
    public static final AdRequestParcelMaker INSTANCE = new AdRequestParcelMaker();

    public AdRequestParcel make(Context context, AdRequestParcel request) {
        return request;
    }
}
