/*
 * Drives the wait before an ADS_vedio rewarded ad is shown. onTick writes the seconds left into
 * timeMillis and onto videoButton. onFinish then checks whether rewardedAd was set in the
 * meantime: if so, the button is shown but disabled; if not, a long Snackbar appears and the
 * button becomes an enabled retry.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.dalnonor.arab.ADS_vedio;
import com.google.android.material.snackbar.Snackbar;

public class AdCountdownTimer extends CountDownTimer {

    public final ADS_vedio video;

    public AdCountdownTimer(ADS_vedio video, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.video = video;
    }

    @Override
    public void onFinish() {
        if (video.rewardedAd != null) {
            video.videoButton.setVisibility(View.VISIBLE);
            video.videoButton.setEnabled(false);
        } else {
            Snackbar.make(video.coordinatorLayout,
                    "لم يتم العثور على إعلان مناسب حاول  في وقت لاحق",
                    Snackbar.LENGTH_LONG).show();
            video.videoButton.setEnabled(true);
            video.videoButton.setText("حاول مرة أخرى");
            video.rewardedAd = null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so +1 counts the partial second: 4500 ms left gives 4 + 1
        // = 5, and 999 ms gives 0 + 1 = 1.
        video.timeMillis = millisUntilFinished / 1000 + 1 ;
        video.videoButton.setText("لحظة من فظلك: " + video.timeMillis);
    }
}
