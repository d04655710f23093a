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

import s3.e_2;

import u3.a_2;

/**
 * Keeps the current foreground activity and shows an app open ad when the process reaches
 * ON_START.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final MyApp app;

    public AppOpenManager(MyApp myApplication) {
        this.app = myApplication;
        // Activity callbacks keep currentActivity up to date, and that activity is where the ad is
        // shown.
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public void loadAd() {
        // Only one ad is held at a time; no new load starts while one is stored.
        if (appOpenAd != null) {
            return;
        }


        loadCallback = new a_2.a_3() {
            /**
             * Called when an app open ad has loaded.
             */
            @Override
            public void e(Object ad) {
                // Stored so the next onStart can show it.
                appOpenAd = (a_2) ad;
                new Date().getTime();
            }

            @Override
            public void d(s3.j_2 loadAdError) {

                Log.d("AppOpenManager", "failed to load");
            }
        };
        e_2 request = new e_2(new e_2.a_2());
        a_2.b(
                app, MyApp.admobOpenAppId, request,
                1, this.loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Schedule a runnable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (appOpenAd != null && currentActivity != null && MyApp.openAppAdmob.equals("true") && MyApp.adsOnOff.equals("true")) {
                    Log.d("AppOpenManager", "Will show ad.");

                    AppOpenCallback callback = new AppOpenCallback(AppOpenManager.this);

                    appOpenAd.c(callback);
                    // currentActivity is the last started or resumed activity and becomes null
                    // when that activity is destroyed.
                    appOpenAd.d(currentActivity);
                } else {
                    Log.d("AppOpenManager", "Can not show ad.");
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
