// Stand-in for AdMob's internal logger: hands on to Logcat.
package app.binding;

import android.util.Log;

public class ea0 {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
