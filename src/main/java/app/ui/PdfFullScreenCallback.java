package app.ui;

import android.util.Log;

import com.dalnonor.arab.Dowloand_pdf;
import com.google.android.material.snackbar.Snackbar;

/**
 * Full-screen callbacks for the Dowloand_pdf rewarded ad. Both h() and i() null rewardedAd, so
 * later checks see no ad.
 */
public class PdfFullScreenCallback extends androidx.activity.result.c_2 {

    public final Dowloand_pdf activity;

    public PdfFullScreenCallback(Dowloand_pdf activity) {
        this.activity = activity;
    }

    @Override
    public void j() {
    }

    @Override
    public void h() {
        activity.rewardedAd = null;
        Log.d("ADS_vedio", "onAdDismissedFullScreenContent");
    }

    @Override
    public void i(adcore.ShowFailure adError) {
        activity.rewardedAd = null;
        // A show failure also tells the user through a long snackbar.
        Snackbar.make(activity.coordinatorLayout,
                "لم يتم العثور على إعلان مناسب حاول في المرة القادمة", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void k() { }
}
