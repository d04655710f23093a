// Stand-in for AdMob's InterstitialAd: a load calls no callback at all, since nothing is served.
package c4;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;
import s3.e_2;

public class a_2 {
    public c_2 fullScreenCallback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {}

    public void c(c_2 callback) {
        fullScreenCallback = callback;
    }

    // show: nothing is served.
    public void e(Activity activity) {}
}
