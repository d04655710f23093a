package app.ui;

import android.util.Log;

import com.dalnonor.arab.ADS_vedio;
import com.google.android.material.snackbar.Snackbar;

/**
 * Full-screen callbacks for the ADS_vedio rewarded ad. Both h() and i() null rewardedAd, so later
 * checks see no ad.
 */
public class AdFullScreenCallback extends androidx.activity.result.c_2 {

    public final ADS_vedio video;

    public AdFullScreenCallback(ADS_vedio video) {
        this.video = video;
    }

    @Override
    public void j() {
    }

    @Override
    public void h() {
        video.rewardedAd = null;
        Log.d("ADS_vedio", "onAdDismissedFullScreenContent");
    }

    @Override
    public void i(adcore.ShowFailure adError) {
        video.rewardedAd = null;
        // A show failure also tells the user through a long snackbar.
        Snackbar.make(video.coordinatorLayout,
                "لم يتم العثور على إعلان مناسب حاول في المرة القادمة", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void k() { }
}
