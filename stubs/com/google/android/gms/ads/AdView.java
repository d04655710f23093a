// Stand-in for AdMob's AdView (banner): an empty view that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
