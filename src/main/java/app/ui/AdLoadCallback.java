/*
 * Handles the result of loading a rewarded ad for ADS_vedio. On failure it clears rewardedAd,
 * shows a Snackbar and hides videoButton. On success it stores the ad, disables the button and
 * cancels countDownTimer so the wait no longer ticks. It then attaches an AdFullScreenCallback and
 * shows the ad at once, with a RewardEarnedListener that grants the reward.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalnonor.arab.ADS_vedio;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdLoadCallback extends RewardedAdLoadCallback {

    public final ADS_vedio video;

    public AdLoadCallback(ADS_vedio video) {
        this.video = video;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ADS_vedio", (String) loadAdError.message);

        video.rewardedAd = null;
        Snackbar.make(video.coordinatorLayout,
                "لم يتم العثور على إعلان مناسب حاول مرة أخرى", Snackbar.LENGTH_LONG).show();
        video.videoButton.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The ad arrives as Object and is cast, so anything other than a RewardedAd throws
        // ClassCastException here.
        video.rewardedAd = (RewardedAd) ad;
        video.videoButton.setEnabled(false);
        video.countDownTimer.cancel();

        Toast.makeText(video, "جاهز الآن", Toast.LENGTH_SHORT).show();

        AdFullScreenCallback fullScreenCallback = new AdFullScreenCallback(video);
        // Attached before show() so that a dismissal or a failure to show, both of which clear
        // rewardedAd, is reported for this ad.
        video.rewardedAd.setFullScreenContentCallback(fullScreenCallback);

        if (video.rewardedAd != null) {
            video.rewardedAd.show(video, new RewardEarnedListener(video));
        } else {
            Log.d("ADS_vedio", "The rewarded ad wasn't ready yet.");
        }
    }
}
