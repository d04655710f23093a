/*
 * Grants the reward from a watched ad on ADS_vedio. It adds the reward amount to coins, saves the
 * total as a string under "add_coins" in prefs and updates the coin text. It leaves videoButton
 * visible but disabled, with text about rewatching after 3 minutes. It also records the current
 * time under "ExpiredDate" in the "stop_ads" preferences.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.dalnonor.arab.ADS_vedio;

import java.util.Date;

public class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final ADS_vedio video;

    public RewardEarnedListener(ADS_vedio video) {
        this.video = video;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int diamonds = rewardItem.getAmount();
        rewardItem.getType();

        // With coins 10 and an amount of 1, coins becomes 11. The text first shows the earned
        // amount and is then replaced by the total below.
        video.coins += diamonds;
        video.coinCountText.setText("عدد نقطكم: " + diamonds);
        SharedPreferences.Editor edit = video.prefs.edit();
        edit.putString("add_coins", "" + video.coins);
        // apply() writes asynchronously, while the in-memory coins value is already updated for
        // the UI.
        edit.apply();
        video.videoButton.setVisibility(View.VISIBLE);
        video.videoButton.setEnabled(false);
        video.videoButton.setText("يمكنكم إعادة مشاهدة الإعلان بعد 3 دقائق");
        video.coinCountText.setText("عدد نقطكم: " + video.coins);

        SharedPreferences.Editor editor =
                video.getSharedPreferences("stop_ads", Context.MODE_PRIVATE).edit();
        // Milliseconds since the epoch at the moment the reward is granted.
        Long expiredDate = new Date().getTime();
        editor.putLong("ExpiredDate", expiredDate);
        editor.apply();
    }
}
