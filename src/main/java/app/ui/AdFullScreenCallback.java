/*
 * Reacts to what happens to the ADS_vedio rewarded ad after it is handed to the screen. Each
 * callback works through the shared video object. A failure to show also shows a long Snackbar on
 * its coordinatorLayout. The impression and showed callbacks do nothing.
 */
package app.ui;

import android.util.Log;

import com.dalnonor.arab.ADS_vedio;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.snackbar.Snackbar;

/**
 * Full-screen callbacks for the ADS_vedio rewarded ad. onAdDismissedFullScreenContent and
 * onAdFailedToShowFullScreenContent both null rewardedAd, so later
 * checks see no ad.
 */
public class AdFullScreenCallback extends FullScreenContentCallback {

    /**
     * The screen whose rewardedAd and coordinatorLayout these callbacks change; set once in the
     * constructor.
     */
    public final ADS_vedio video;

    public AdFullScreenCallback(ADS_vedio video) {
        this.video = video;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        video.rewardedAd = null;
        Log.d("ADS_vedio", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        video.rewardedAd = null;
        Snackbar.make(video.coordinatorLayout,
                "لم يتم العثور على إعلان مناسب حاول في المرة القادمة", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onAdShowedFullScreenContent() { }
}
