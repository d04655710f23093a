// Stand-in for AdMob's internal logger: hands on to Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLogger {
    private static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
