/*
 * Drives the wait before a Dowloand_pdf rewarded ad is shown. onTick writes the seconds left into
 * timeMillis and onto videoButton. onFinish checks whether rewardedAd arrived in time: if so, the
 * button is shown but disabled; otherwise a long Snackbar appears, the button is enabled with
 * retry text, and rewardedAd stays null.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.dalnonor.arab.Dowloand_pdf;
import com.google.android.material.snackbar.Snackbar;

public class PdfCountdownTimer extends CountDownTimer {

    public final Dowloand_pdf activity;

    public PdfCountdownTimer(Dowloand_pdf activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.rewardedAd != null) {
            activity.videoButton.setVisibility(View.VISIBLE);
            activity.videoButton.setEnabled(false);
        } else {
            Snackbar.make(activity.coordinatorLayout,
                    "لم يتم العثور على إعلان مناسب حاول  في وقت لاحق",
                    Snackbar.LENGTH_LONG).show();
            activity.videoButton.setEnabled(true);
            activity.videoButton.setText("حاول مرة أخرى");
            activity.rewardedAd = null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so +1 counts the partial second: 2300 ms left gives 2 + 1
        // = 3.
        activity.timeMillis = millisUntilFinished / 1000 + 1 ;
        activity.videoButton.setText("لحظة من فضلك: " + activity.timeMillis);
    }
}
