// Stand-in for AdMob's internal fallback loader source.
package com.google.android.gms.internal.ads;

public class FallbackAdLoaderSource {}
