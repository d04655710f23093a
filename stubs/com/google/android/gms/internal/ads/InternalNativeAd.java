// Stand-in for AdMob's internal NativeAd implementation: an ad with no assets (none is ever served).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class InternalNativeAd extends NativeAd {
    public ImageAsset icon;

    @Override public String getAdvertiser() { return null; }
    @Override public String getBody() { return null; }
    @Override public String getCallToAction() { return null; }
    @Override public String getHeadline() { return null; }
    @Override public MediaContent getMediaContent() { return null; }
    @Override public String getPrice() { return null; }
    @Override public Double getStarRating() { return null; }
    @Override public String getStore() { return null; }

    // The internal image asset.
    public static class ImageAsset extends NativeAd.Image {
        public Drawable drawable;
    }
}
