// Stand-in for AdMob's MediaView: an empty view for a native ad's media; shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import z3.z2_2;

public class MediaView extends FrameLayout {
    public z2_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(z2_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
