// Stand-in for AdMob's internal NativeAdOptions parcel: the options are taken and not used, since nothing is served.
package com.google.android.gms.internal.ads;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
              boolean tapsAllowed) {
    }
}
