// Stand-in for AdMob's AdLoader: the context, request parcel maker and internal loader that a native ad load goes through.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdRequestParcelMaker;
import com.google.android.gms.internal.ads.InternalAdLoader;

public class AdLoader {
    public final AdRequestParcelMaker requestParcelMaker;
    public final Context context;
    public final InternalAdLoader loader;

    public AdLoader(Context context, InternalAdLoader loader, AdRequestParcelMaker requestParcelMaker) {
        this.requestParcelMaker = requestParcelMaker;
        this.context = context;
        this.loader = loader;
    }
}
