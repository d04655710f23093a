// Stand-in for AdMob's internal NativeAdOptions parcel: the options are taken and not used, since nothing is served.
package app.binding;

public class st {
    public st(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
              boolean tapsAllowed) {
    }
}
