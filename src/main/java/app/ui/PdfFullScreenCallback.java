/*
 * Reacts to what happens to the Dowloand_pdf rewarded ad after it is handed to the screen. Each
 * callback works through the shared activity. A failure to show also shows a long Snackbar on its
 * coordinatorLayout. The impression and showed callbacks do nothing.
 */
package app.ui;

import android.util.Log;

import com.dalnonor.arab.Dowloand_pdf;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.snackbar.Snackbar;

/**
 * Full-screen callbacks for the Dowloand_pdf rewarded ad. onAdDismissedFullScreenContent and
 * onAdFailedToShowFullScreenContent both null rewardedAd, so
 * later checks see no ad.
 */
public class PdfFullScreenCallback extends FullScreenContentCallback {

    /**
     * The activity whose rewardedAd and coordinatorLayout these callbacks change; set once in the
     * constructor.
     */
    public final Dowloand_pdf activity;

    public PdfFullScreenCallback(Dowloand_pdf activity) {
        this.activity = activity;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        Log.d("ADS_vedio", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.rewardedAd = null;
        Snackbar.make(activity.coordinatorLayout,
                "لم يتم العثور على إعلان مناسب حاول في المرة القادمة", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onAdShowedFullScreenContent() { }
}
