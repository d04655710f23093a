// Stand-in for AdMob's AdSize: a width and height in dp.
package com.google.android.gms.ads;

public class AdSize {
    // The fixed 320x50 banner.
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;
    // Set for an adaptive banner size.
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
