/*
 * Shows an app-open ad when the app process comes to the foreground. The constructor registers for
 * per-activity callbacks, which track currentActivity, and for process lifecycle events, which
 * reach onStart. After a one-second delay, onStart shows the cached ad on currentActivity if one
 * is loaded and both MyApp flags are "true". Otherwise it asks for a load, so a later start can
 * show the ad. The manager holds at most one ad, appOpenAd, which the load callback fills.
 */
package com.dalnonor.arab.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalnonor.arab.MyApp;

import ads.AppOpenCallback;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApp app;

    /**
     * Registration happens here, so each instance adds its own pair of observers for the life of
     * the application.
     */
    public AppOpenManager(MyApp myApplication) {
        this.app = myApplication;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public void loadAd() {
        // While an ad is held, no new request is made, which keeps to one loaded ad at a time.
        if (appOpenAd != null) {
            return;
        }


        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             */
            @Override
            public void onAdLoaded(Object ad) {
                // The loaded ad is kept for the next foregrounding. It is not shown now.
                appOpenAd = (AppOpenAd) ad;
                new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                Log.d("AppOpenManager", "failed to load");
            }
        };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(
                app, MyApp.admobOpenAppId, request,
                1, this.loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Schedule a runnable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flags are compared as exact strings, so any value other than "true" blocks
                // the show. Each flag must be non-null, or equals throws.
                if (appOpenAd != null && currentActivity != null && MyApp.openAppAdmob.equals("true") && MyApp.adsOnOff.equals("true")) {
                    Log.d("AppOpenManager", "Will show ad.");

                    // The callback gets this manager so that full-screen events can act on its
                    // state.
                    AppOpenCallback callback = new AppOpenCallback(AppOpenManager.this);

                    appOpenAd.setFullScreenContentCallback(callback);
                    // currentActivity is the last started or resumed activity and becomes null
                    // when that activity is destroyed.
                    appOpenAd.show(currentActivity);
                } else {
                    Log.d("AppOpenManager", "Can not show ad.");
                    // A skipped show becomes a load request. It returns at once if an ad is
                    // already cached, for example when only currentActivity or a flag stopped the
                    // show.
                    loadAd();
                }
            }
        }, 1000); // 1 second

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both record the activity, so the ad targets whichever came to the
        // front last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the activity in front is destroyed, not one behind it.
        if (currentActivity == activity) currentActivity = null;
    }

}
