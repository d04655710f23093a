// Stand-in for AdMob's AppOpenAd: a load calls no callback at all, since nothing is served.
package u3;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;
import s3.e_2;
import s3.j_2;

public class a_2 {
    public c_2 fullScreenCallback;

    public static void b(Context context, String adUnitId, e_2 request, int orientation, a_3 callback) {}

    public void c(c_2 callback) {
        fullScreenCallback = callback;
    }

    // show: nothing is served.
    public void d(Activity activity) {}

    // Stand-in for AppOpenAd.AppOpenAdLoadCallback: never called.
    public abstract static class a_3 {
        public void e(Object ad) {}

        public void d(j_2 loadAdError) {}
    }
}
