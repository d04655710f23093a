/*
 * Handles the result of loading a rewarded ad for Dowloand_pdf. On failure it clears rewardedAd,
 * shows a Snackbar and hides videoButton. On success it stores the ad, disables the button and
 * cancels countDownTimer so the wait stops. It then attaches a PdfFullScreenCallback and shows the
 * ad at once, with a PdfRewardListener that grants the reward.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalnonor.arab.Dowloand_pdf;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class PdfAdLoadCallback extends RewardedAdLoadCallback {

    public final Dowloand_pdf activity;

    public PdfAdLoadCallback(Dowloand_pdf activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ADS_vedio", (String) loadAdError.message);

        activity.rewardedAd = null;
        Snackbar.make(activity.coordinatorLayout,
                "لم يتم العثور على إعلان مناسب حاول مرة أخرى", Snackbar.LENGTH_LONG).show();
        activity.videoButton.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The ad arrives as Object and is cast, so anything other than a RewardedAd throws
        // ClassCastException here.
        activity.rewardedAd = (RewardedAd) ad;
        activity.videoButton.setEnabled(false);
        // countDownTimer must already exist when the load finishes, or this call throws
        // NullPointerException.
        activity.countDownTimer.cancel();

        Toast.makeText(activity, "جاهز الآن", Toast.LENGTH_SHORT).show();

        PdfFullScreenCallback fullScreenCallback = new PdfFullScreenCallback(activity);
        // Attached before show() so that a dismissal or a failure to show, both of which clear
        // rewardedAd, is reported for this ad.
        activity.rewardedAd.setFullScreenContentCallback(fullScreenCallback);

        if (activity.rewardedAd != null) {
            activity.rewardedAd.show(activity, new PdfRewardListener(activity));
        } else {
            Log.d("ADS_vedio", "The rewarded ad wasn't ready yet.");
        }
    }
}
