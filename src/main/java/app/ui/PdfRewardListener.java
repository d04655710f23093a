/*
 * Grants the reward from a watched ad on Dowloand_pdf. It adds the reward amount to coins, saves
 * the total as a string under "add_coins" in prefs, shows infoLayout and hides videoButton. It
 * sets the texts to say the file can now be downloaded and that one point will be deducted. It
 * also records the current time under "ExpiredDate" in the "stop_ads" preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.dalnonor.arab.Dowloand_pdf;
import com.dalnonor.arab.R;

import java.util.Date;

public class PdfRewardListener implements OnUserEarnedRewardListener {

    public final Dowloand_pdf activity;

    public PdfRewardListener(Dowloand_pdf activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int diamonds = rewardItem.getAmount();
        rewardItem.getType();

        // With coins 2 and an amount of 5, coins becomes 7 and "7" is stored. The value is saved
        // as a String, so readers must parse it back.
        activity.coins += diamonds;
        activity.coinCountText.setText("عدد نقطكم: " + diamonds);

        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("add_coins", "" + activity.coins);
        edit.apply();

        activity.infoLayout.setVisibility(View.VISIBLE);
        activity.videoButton.setVisibility(View.GONE);

        // Overwrites the amount-only text set above with the new total.
        activity.coinCountText.setText("عدد نقطكم: " + activity.coins);
        ((TextView) activity.findViewById(R.id.textView3))
                .setText("يمكنك الآن تحميل الملف ");
        ((TextView) activity.findViewById(R.id.textView4))
                .setText("بعد تحميل الملف سيخصم من حسابكم 1- نقطة");

        SharedPreferences.Editor editor =
                activity.getSharedPreferences("stop_ads",
                        Context.MODE_PRIVATE).edit();
        // Milliseconds since the epoch at the moment the reward is granted.
        Long expiredDate = new Date().getTime();
        editor.putLong("ExpiredDate", expiredDate);
        editor.apply();
    }
}
