// Stand-in for AdMob's MediaContent: the media of a native ad (the ad's own is internal.ads.InternalMediaContent).
package com.google.android.gms.ads;

public interface MediaContent {}
