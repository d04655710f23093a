/*
 * Reads the stored coin count once in onCreate, shows it, and wires the single button. Each press
 * restarts a ten-second AdCountdownTimer, disables the button, and starts a rewarded ad load only
 * when rewardedAd holds no ad yet. The timer and AdLoadCallback are both handed this activity, so
 * they can reach its public fields, which act as the screen's shared state.
 */
package com.dalnonor.arab;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.ui.AdCountdownTimer;
import app.ui.AdLoadCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Rewarded video screen: shows the coin balance kept under add_coins in total_coins, and its button
 * asks for a rewarded ad while AdCountdownTimer counts down. RewardEarnedListener adds the reward.
 */
public class ADS_vedio extends AppCompatActivity {

    public RewardedAd rewardedAd;
    public Button videoButton;
    public CoordinatorLayout coordinatorLayout;
    public CountDownTimer countDownTimer;
    public long timeMillis;
    public int coins;
    public TextView coinCountText;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_vedio);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("مشاهدة الإعلان");

        coordinatorLayout = findViewById(R.id.main_content);
        coinCountText = findViewById(R.id.coin_count_text);
        videoButton = findViewById(R.id.show_video_button);

        prefs = getSharedPreferences("total_coins", Context.MODE_PRIVATE);
        // add_coins is stored as a string, so it is parsed here; a missing key gives 0, while a
        // stored value that is not a whole number throws NumberFormatException.
        coins = Integer.parseInt(prefs.getString("add_coins", "0"));
        coinCountText.setText("عدد نقطكم: " + coins);

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As on the download screen: one timer at a time, and no new load while an ad is
                // held.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // 10000 ms in total with a tick every 50 ms, so up to 200 ticks.
                countDownTimer = new AdCountdownTimer(ADS_vedio.this, 10000, 50);
                countDownTimer.start();
                // A disabled button ignores clicks, so presses during the countdown do not start
                // more timers or loads.
                videoButton.setEnabled(false);

                if (rewardedAd == null) {
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    // The ad unit comes from MyApp.admobVideoId, which loadAdConfig fills from the
                    // Admob_vedio_ads key.
                    RewardedAd.load(ADS_vedio.this, MyApp.admobVideoId, adRequest,
                            new AdLoadCallback(ADS_vedio.this));
                }
            }
        });
    }
}
