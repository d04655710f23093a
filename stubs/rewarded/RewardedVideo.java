// Stand-in for AdMob's RewardedAd: a load never finishes and calls no callback, so nothing is ever shown.
package rewarded;

import android.app.Activity;
import android.content.Context;

import adcore.RewardListener;
import adload.LoadCallbackBase;
import androidx.activity.result.c_2;
import s3.e_2;

public class RewardedVideo {
    public c_2 fullScreenCallback;

    public static void load(Context context, String adUnitId, e_2 request, LoadCallbackBase callback) {
        // No ad network here: the load calls no callback at all.
    }

    public void setFullScreenCallback(c_2 callback) {
        fullScreenCallback = callback;
    }

    public void show(Activity activity, RewardListener listener) {
        // Nothing is served, so nothing is shown and no reward is earned.
    }
}
