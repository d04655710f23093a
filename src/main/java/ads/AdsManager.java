/*
 * Places ads from AdMob, Audience Network and CPA entries listed in MyApp into an Activity,
 * choosing the network from the MyApp settings adsChoseBanner and adsChoseInter. Interstitials
 * work in two steps: preloadInterstitial fills the appOpenAd, interstitialAd and dialog fields,
 * and showInterstitial later shows one of them on every adsFirstControl-th call and calls the
 * AdCompletionListener once the caller may continue. With the "all" setting, SharedPreferences
 * keep the next network in turn, so successive calls rotate through admob, facebook and cpa. CPA
 * banners and interstitials also step through their entry lists by an index saved in
 * SharedPreferences. Native ads are built through the SDK's internal loader classes and placed
 * into a given LinearLayout.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.InternalNativeAd;
import com.google.android.gms.internal.ads.FeatureFlag;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.FeatureFlags;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.AdsExecutors;

import com.dalnonor.arab.MyApp;
import com.dalnonor.arab.R;
import com.bumptech.glide.Glide;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.AdRequestParcelMaker;
import com.google.android.gms.internal.ads.InternalAdLoader;
import com.google.android.gms.internal.ads.FallbackAdLoaderSource;
import com.google.android.gms.internal.ads.InternalAdLoaderBuilder;
import com.google.android.gms.internal.ads.AdRequestParcelBuilder;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.SettingsHolder;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.InternalMediaContent;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.BackgroundNativeAdLoad;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsManager {

    /**
     * Static, so it is shared by all instances: the count of showInterstitial calls carries over
     * between activities until it reaches adsFirstControl and is reset to 0.
     */
    public static int adCounter = 0;

    /**
     * Used for contexts, layout inflation, preferences and starting link intents; every ad view
     * and dialog made here is tied to it.
     */
    public final Activity activity;
    /**
     * Audience Network interstitial created by loadFacebookInterstitial, and set to null once it
     * has been displayed.
     */
    public InterstitialAd interstitialAd;
    /**
     * Custom CPA dialog built by showCustomInterstitial and shown by showCpaAd; it is null until
     * the first build.
     */
    public  Dialog dialog;
    /**
     * Holds the loaded AdMob interstitial, or null while none is ready or after one has been
     * shown.
     */
    public  com.google.android.gms.ads.interstitial.InterstitialAd appOpenAd;
    /**
     * WebView inside the dialog, used when the chosen CPA entry is of type html.
     */
    public WebView webView;


    /**
     * Registers one test device ID with Audience Network's AdSettings each time a manager is
     * created.
     */
    public AdsManager(Activity activity) {
        this.activity = activity;


        AdSettings.addTestDevice("87f324b8-eddf-4308-a802-a23a3aa0b8e4");


    }

    /**
     * Computes an adaptive banner size in density-independent units: the width is the display
     * width in dp, and the height follows standard banner ratios within bounds. For a 1080 by 2280
     * pixel screen at density 2.625, the width is 411 and the screen height is 869. So maxHeight
     * is min(90, 130) = 90, and because 411 is at most 432 the height is round(411 / 320 * 50) =
     * 64, giving 411 by 64.
     */
    public final com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates, so 411.4 dp becomes 411.
        int adWidth = (int) (widthPixels / density);

        Context context = activity;
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeight;
        // The height falls back to -1 when there is no context, resources, metrics or
        // configuration, and then the fixed AdSize.BANNER is used.
        if (context != null
                && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }

        com.google.android.gms.ads.AdSize adSize;
        if (screenHeight == -1) {
            adSize = com.google.android.gms.ads.AdSize.BANNER;
        } else {
            // Banner height scales with the width, capped by 15% of the screen height and at least 50.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Each band either uses a fixed height or scales a standard size: above 655 the 728 by
            // 90 ratio, 633 to 655 a flat 81, 527 to 632 the 468 by 60 ratio, 433 to 526 a flat
            // 68, and otherwise the 320 by 50 ratio.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // Clamps to at most maxHeight and then to at least 50, so the 50 floor wins even when
            // 15 percent of the screen is less than 50.
            adSize = new com.google.android.gms.ads.AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.d = true;
        return adSize;
    }

    /**
     * Loads an AdMob interstitial for MyApp.admobInterId into appOpenAd; showAppOpenAd reads that
     * field later, so it stays null until onAdLoaded runs.
     */
    public void loadAppOpenAd() {


        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                MyApp.admobInterId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object appOpenAd) {
                        // Called when the ad is loaded.
                        AdsManager.this.appOpenAd = ( com.google.android.gms.ads.interstitial.InterstitialAd) appOpenAd;


                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when the ad fails to load.
                        AdsManager.this.appOpenAd = null;
                        // Each failure starts another load at once, so loading repeats until one
                        // succeeds.
                        loadAppOpenAd();
                    }
                });
    }

    /**
     * Adds an AdMob banner to container and loads it, sized by getAdSize. When adsEnabled is
     * false, the request carries the npa extra for non-personalized ads. adsEnabled must not be
     * null, as unboxing it throws NullPointerException.
     */
    public void loadAdMobBanner(RelativeLayout container, Boolean adsEnabled) {

        if (adsEnabled) {

            BaseAdView adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdUnitId(MyApp.admobBannerId);
            container.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            // setAdSize comes before loadAd because the banner needs a size when loading starts.
            adView.setAdSize(getAdSize());
            adView.loadAd(adRequest);


        } else {

            // Create an extra parameters bundle.
            Bundle extras = new Bundle();
            // Set non-personalized ad.
            extras.putString("npa", "1");


            BaseAdView adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdUnitId(MyApp.admobBannerId);
            container.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // The extras bundle is tied to AdMobAdapter, so the AdMob network reads the npa flag.
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdRequest adRequest = new AdRequest(builder);
            adView.setAdSize(getAdSize());
            adView.loadAd(adRequest);

        }
    }

    /**
     * Shows a banner from the network named in MyApp.adsChoseBanner, or nothing when ads are
     * switched off. Values are matched with contains in the order admob, facebook, cpa, all, so a
     * value holding several names takes the first of these; with none of them, nothing is shown.
     */
    public void showBanner(RelativeLayout container, Boolean adsEnabled) {

        if (MyApp.adsOnOff.equals("false")) return;


        if (MyApp.adsChoseBanner.contains("admob"))
            loadAdMobBanner(container, adsEnabled);

        else if (MyApp.adsChoseBanner.contains("facebook")) {

            AudienceNetworkAds.initialize(activity);


            // Audience Network banner with a fixed 50 dp height, using a literal placement string
            // rather than a MyApp setting.
            AdView adView = new AdView(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd();


        } else if (MyApp.adsChoseBanner.contains("cpa"))
            loadCpaBanner(container);
        else if (MyApp.adsChoseBanner.contains("all")) {

            // With "all", the network stored under allads_banner is shown and the next one is
            // saved, so calls rotate admob, facebook, cpa and back to admob; on first use the
            // default is admob.
            SharedPreferences.Editor adsSharedPreferences = activity.getSharedPreferences(
                    "allads_baner", Context.MODE_PRIVATE).edit();


            String choseAds = activity.getSharedPreferences(
                    "allads_baner", Context.MODE_PRIVATE).getString("allads_banner", "admob");

            // Checked in the order cpa, facebook, admob with contains, matching the values the
            // rotation writes.
            if (choseAds.contains("cpa")) {

                loadCpaBanner(container);
                adsSharedPreferences.putString("allads_banner", "admob");

            } else if (choseAds.contains("facebook")) {
                AudienceNetworkAds.initialize(activity);
                AdView adView = new AdView(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                container.addView(adView);
                adView.loadAd();
                adsSharedPreferences.putString("allads_banner", "cpa");


            } else if (choseAds.contains("admob")) {

                loadAdMobBanner(container, adsEnabled);
                adsSharedPreferences.putString("allads_banner", "facebook");

            } else {
                // An unknown stored value shows nothing and leaves the preference unchanged,
                // because apply is skipped.
                return;
            }

            // apply writes the next network to disk asynchronously, but the in-memory value is
            // visible to the next call right away.
            adsSharedPreferences.apply();


        }


    }


    /**
     * Loads one AdMob native ad for MyApp.admobNativeId; on success it replaces the children of
     * layout with a filled native_single view, and on failure layout is hidden. The loader is
     * assembled by hand from the SDK's internal builder, listener wrappers and request parcel. The
     * load runs either on a background executor or on the calling thread.
     */
    public void loadNativeAd(LinearLayout layout) {


        if (MyApp.adsOnOff.equals("false")) return;

        Activity context = this.activity;
        String adUnitId = MyApp.admobNativeId;
        Preconditions.checkNotNull(context, "context cannot be null");
        ClientApi clientApi = ClientApiHolder.INSTANCE.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // The builder is created with the activity as context and the native ad unit; the cast
        // assumes create returns an InternalAdLoaderBuilder.
        InternalAdLoaderBuilder adLoaderBuilder = (InternalAdLoaderBuilder)
                new AdLoaderBuilderCreator(clientApi, context, adUnitId, adapterCreator).create(context, false);

        // Runs for each loaded native ad and builds a fresh view every time, so an earlier ad in
        // layout is replaced rather than reused.
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded( NativeAd nativeAd) {


                        // Inflated without a parent; the root of native_single must be a
                        // NativeAdView, or the cast throws ClassCastException.
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                                .inflate(R.layout.native_single, null);


                        // Sets the text, images and the native ad into the ad view.
                        populateNativeAdView(nativeAd, adView);

                        // Clearing first keeps layout to a single ad even when several loads
                        // complete.
                        layout.removeAllViews();
                        layout.addView(adView);


                    }

                    // Registers each asset view with the NativeAdView, fills the assets the ad
                    // provides, hides those it lacks, then binds the ad. Views are registered by
                    // ID first because the getters used below return what was registered here.
                    private void populateNativeAdView(NativeAd nativeAd,
                                                      NativeAdView adView) {

                        adView.setMediaView(adView.findViewById(R.id.ad_media));

                        // Set other ad assets.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        // Headline and media are set without a null check, so native_single must
                        // contain ad_headline and ad_media views.
                        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                        // The remaining assets may be missing, so check them before displaying.
                        if (nativeAd.getBody() == null) {
                            adView.getBodyView().setVisibility(View.GONE);
                        } else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        }

                        if (nativeAd.getCallToAction() == null) {
                            adView.getCallToActionView().setVisibility(View.GONE);
                        } else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }

                        // The cast requires the ad to be an InternalNativeAd instance, or it throws
                        // ClassCastException.
                        if (((InternalNativeAd)nativeAd).icon == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(
                                    ((InternalNativeAd)nativeAd).icon.drawable);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getPrice() == null) {
                            adView.getPriceView().setVisibility(View.GONE);
                        } else {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                        }

                        if (nativeAd.getStore() == null) {
                            adView.getStoreView().setVisibility(View.GONE);
                        } else {
                            adView.getStoreView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                        }

                        if (nativeAd.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.GONE);
                        } else {
                            ((RatingBar) adView.getStarRatingView())
                                    .setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getAdvertiser() == null) {
                            adView.getAdvertiserView().setVisibility(View.GONE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }

                        // Tells the ads SDK that the native ad view is populated with this native ad.
                        adView.setNativeAd(nativeAd);

                        // Get the video controller for the ad.
                        InternalMediaContent mediaContent =
                                (InternalMediaContent) nativeAd.getMediaContent();

                        // A RemoteException while reading the source's video controller is logged,
                        // and the check below then sees whatever delegate was already set.
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // The public videoController reports a video only once it delegates to
                            // the source's controller.
                            if (mediaContent.source.getVideoController() != null) {
                                mediaContent.videoController.setDelegate(mediaContent.source.getVideoController());
                            }
                        } catch (RemoteException e) {
                            AdsLogger.error("Exception occurred while getting video controller", e);
                        }

                        // vc.delegate is read under vc.lock, so the check uses the same lock as the
                        // writers that hold it.
                        final VideoController vc = mediaContent.videoController;

                        // Checks whether the ad has a video asset.
                        boolean hasVideoContent = false;
                        synchronized (vc.lock) {
                            if (vc.delegate != null) {
                                hasVideoContent = true;
                            }
                        }

                        // Only ads with a video asset get lifecycle callbacks, and NoOpAdCallback
                        // ignores the video end event.
                        if (hasVideoContent) {

                            vc.setVideoLifecycleCallbacks(new NoOpAdCallback(AdsManager.this));

                        }


                    }


                };

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The listener is wrapped so that the internal builder can accept it.
            adLoaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                // A failed load hides the whole container, leaving no empty space
                                // where the ad would have been.
                                layout.setVisibility(View.GONE);

                            }
                        };

        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If build throws RemoteException, the loader falls back to an InternalAdLoader over
            // FallbackAdLoaderSource, so the load call below still has an object to use.
            adLoader = new AdLoader(context, adLoaderBuilder.build(), AdRequestParcelMaker.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            FallbackAdLoaderSource fallbackLoader = new FallbackAdLoaderSource();
            adLoader = new AdLoader(context, new InternalAdLoader(fallbackLoader), AdRequestParcelMaker.INSTANCE);
        }

        AdRequestParcelBuilder requestBuilder = new AdRequestParcelBuilder();
        // The request marks one device as a test device, so that device receives test ads.
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParcel adRequest = new AdRequestParcel(requestBuilder);

        // Registers the flags for the loader's context ahead of the flag reads below.
        FlagRegistry.initialize(adLoader.context);
        // The load runs on AdsExecutors.BACKGROUND and returns only when both flags are true.
        // Otherwise it runs on the calling thread.
        if ((Boolean) FeatureFlags.BACKGROUND_LOADING.get()) {
            FeatureFlag flag = FlagRegistry.NATIVE_AD_BACKGROUND_LOADING;
            if ((Boolean) SettingsHolder.INSTANCE.flags.read(flag)) {
                // Load on a background executor when enabled.
                AdsExecutors.BACKGROUND.execute(new BackgroundNativeAdLoad(adLoader, adRequest, 1));
                // Returning here stops the direct load below from running a second time.
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Direct path: the request parcel is built for the context and handed to the loader. A
            // failure is only logged, so layout stays as it was.
            adLoader.loader.loadAd(adLoader.requestParcelMaker.make(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }

    }


    /**
     * Creates a new Audience Network interstitial for MyApp.facebookInterId, stores it in
     * interstitialAd and starts loading it.
     */
    public void loadFacebookInterstitial() {
        // Ensures the AudienceNetwork SDK is initialized before attempting to load an ad.
        AudienceNetworkAds.initialize(activity);


        interstitialAd = new InterstitialAd(activity, MyApp.facebookInterId);

        // Create listeners for the Interstitial Ad
        AbstractAdListener interstitialAdListener = new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // A successful load needs no action here; showFacebookInterstitial checks
                // isAdLoaded when it is time to show.
                super.onAdLoaded(ad);

            }

            // Each load error starts a new load with a new object, so retries continue until one
            // loads.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                loadFacebookInterstitial();
            }


        };
        InterstitialAd interstitial = interstitialAd;

        interstitial.loadAd(
                interstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }


    /**
     * Prepares the interstitial for the network in MyApp.adsChoseInter so that showInterstitial
     * has something ready; for cpa this only builds the dialog. With "all", every kind is
     * prepared, because the rotation may pick any of them.
     */
    public void preloadInterstitial() {


        if (MyApp.adsOnOff.equals("false")) return;


        // adsFirstControl must hold an integer, or NumberFormatException ends the call before any
        // loading starts.
        int IntCount = Integer.parseInt(MyApp.adsFirstControl);

        if (MyApp.adsChoseInter.contains("admob")) {
            loadAppOpenAd();
        } else if (MyApp.adsChoseInter.contains("facebook")) {
            loadFacebookInterstitial();
        } else if (MyApp.adsChoseInter.contains("cpa")) {
            showCustomInterstitial();

        } else if (MyApp.adsChoseInter.contains("all")) {
            loadAppOpenAd();
            loadFacebookInterstitial();
            showCustomInterstitial();


        }

    }


    /**
     * Builds the custom interstitial dialog but does not show it, which showCpaAd does. When
     * internetAvailable is false it returns first and leaves dialog as it was.
     */
    public void showCustomInterstitial() {

        if (!MyApp.internetAvailable) return;

        // A stored index past the end of a shrunken list falls back to the last entry.
        int rendomCounter = Math.min(activity.getSharedPreferences(
                "rendomINTER", Context.MODE_PRIVATE).getInt("rendInter", 0), MyApp.interCpaImages.size() - 1);


        int cpaInterrendomNumberMax = MyApp.interCpaImages.size() - 1;

        SharedPreferences.Editor adsSharedPreferences = activity.getSharedPreferences(
                "rendomINTER", Context.MODE_PRIVATE).edit();


        // The saved index moves one step per build and wraps to 0 after the last entry. With 3
        // images, stored values 0, 1 and 2 give indexes 0, 1 and 2 and save 1, 2 and 0. With an
        // empty list the maximum is -1, the index is -1, and 0 is saved.
        if (rendomCounter >= cpaInterrendomNumberMax)
        adsSharedPreferences.putInt("rendInter", 0);
        else adsSharedPreferences.putInt("rendInter", rendomCounter + 1);

        adsSharedPreferences.apply();


        dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog kept in the field uses the FullScreenDialog style.
        dialog = new Dialog(activity, R.style.FullScreenDialog);
        dialog.setCancelable(true);
        // adscostum must provide the imginfo, imageADS, dec and webviewCPA views and the cancel
        // button that showCpaAd uses.
        dialog.setContentView(R.layout.adscostum);

        dialog
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.BLACK));


        ImageView imageView = dialog.findViewById(R.id.imginfo);


        // The info image opens a fixed page in an external app, in a new task.
        imageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://publisher.example/%d8%a7%d8%aa%d8%b5%d9%84-%d8%a8%d9%86%d8%a7/"));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(i);
                    }
                });

        // With no CPA images the dialog keeps only the info image listener; the index would be -1,
        // so returning here keeps the lookups below from running.
        if (MyApp.interCpaImages.size() == 0)
            return;


        ImageView Inetrads = dialog.findViewById(R.id.imageADS);
        TextView dec = dialog.findViewById(R.id.dec);


        // The entry type at the same index decides the content. chosenCpaAds, interCpaLinks,
        // interCpaTexts and interCpaHtml are read at that index, so each needs at least as many
        // entries as interCpaImages.
        if (MyApp.chosenCpaAds.get(rendomCounter).equals("image")) {
            Inetrads.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(MyApp.interCpaImages.get(rendomCounter))
                    .into(Inetrads);

            dec.setVisibility(View.GONE);


            // A tap on the image opens the entry's link. rendomCounter is captured, so the link
            // matches the shown image even after the saved index moves on.
            Inetrads.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.getContext().startActivity(new Intent(
                                    Intent.ACTION_VIEW, Uri.parse(MyApp.interCpaLinks.get(rendomCounter))));

                        }
                    });
        }

        // Text entries show only the text and hide the image, so there is nothing to tap.
        if (MyApp.chosenCpaAds.get(rendomCounter).equals("text")) {

            dec.setVisibility(View.VISIBLE);
            dec.setText(MyApp.interCpaTexts.get(rendomCounter));
            Inetrads.setVisibility(View.GONE);


        }

        // image-text entries show both, with the same link on the image.
        if (MyApp.chosenCpaAds.get(rendomCounter).equals("image-text")) {

            Inetrads.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(MyApp.interCpaImages.get(rendomCounter))
                    .into(Inetrads);

            dec.setVisibility(View.VISIBLE);
            dec.setText(MyApp.interCpaTexts.get(rendomCounter));


            Inetrads.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.getContext().startActivity(new Intent(
                                    Intent.ACTION_VIEW, Uri.parse(MyApp.interCpaLinks.get(rendomCounter))));

                        }
                    });


        }

        webView = dialog.findViewById(R.id.webviewCPA);
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false; // then it is not handled by default action
            }
        });

        // html entries load the interCpaHtml value at the index as a URL into the WebView and hide
        // the image and text.
        if (MyApp.chosenCpaAds.get(rendomCounter).equals("html")) {

            webView.loadUrl(MyApp.interCpaHtml.get(rendomCounter));
            dec.setVisibility(View.GONE);
            Inetrads.setVisibility(View.GONE);


        }

        // JavaScript and DOM storage are on for the loaded page, while zoom controls and scroll
        // bars are off and long presses are ignored.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setHorizontalScrollBarEnabled(true);

        WebSettings settings = webView.getSettings();

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Cached copies are used when present, otherwise the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.getSettings().setAppCacheEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        settings.setDomStorageEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setSavePassword(true);

        settings.setSaveFormData(true);

        settings.setEnableSmoothTransition(true);

        settings.setBuiltInZoomControls(false);

        settings.setSupportZoom(false);

        webView.setVerticalScrollBarEnabled(false);//hides the vertical scrollbar

        webView.setHorizontalScrollBarEnabled(false);//hides the horizontal scrollbar

        settings.setJavaScriptEnabled(true);

        webView.setLongClickable(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.loadData("<html><body><div style='margin-left: auto;margin-right: auto;height: 100%; " +
                                "background-color: yellow;text-align: center;font-size: 24 px;'>وقع خطأ...</div></body></html>",
                        "text/html", null);
            }
        });


        //to open the links in external browser
        webView.setWebViewClient(new WebViewClient() {
            // This client is the one set last, and a WebView holds one client at a time. It sends
            // http and https links to an external app and returns true for every URL, so the
            // WebView itself never navigates away.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://")))
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });


    }


    /**
     * Adds a CPA banner image to container for the index saved under rendomB and advances that
     * index, wrapping to 0 after the last image, the same as the interstitial rotation. With no
     * connection, the image is never added and the index is not advanced.
     */
    public void loadCpaBanner(RelativeLayout container) {


        // A stored index past the end of a shrunken list falls back to the last entry.
        int rendomCounter = Math.min(activity.getSharedPreferences(
                "rendomB", Context.MODE_PRIVATE).getInt("rendBanner", 0), MyApp.bannerCpaImages.size() - 1);

        ImageView imageView = new ImageView(activity);

        if (!MyApp.internetAvailable) {
            imageView.setVisibility(View.GONE);
            return;
        }

        container.addView(imageView);
        // The container height is set to 155 pixels, not dp, so its size on screen varies with
        // density.
        container.getLayoutParams().height = 155;

        int cpaBannerrendomNumberMax = MyApp.bannerCpaImages.size() - 1;

        SharedPreferences.Editor adsSharedPreferences = activity.getSharedPreferences(
                "rendomB", Context.MODE_PRIVATE).edit();


        if (rendomCounter >= cpaBannerrendomNumberMax)
            adsSharedPreferences.putInt("rendBanner", 0);
        else adsSharedPreferences.putInt("rendBanner", rendomCounter + 1);

        adsSharedPreferences.apply();

        // The empty check comes after the preference update: with no images the index is -1, 0 is
        // saved, and the added image is hidden.
        if (MyApp.bannerCpaImages.size() == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }

        // A null entry hides the image instead of loading it.
        if (MyApp.bannerCpaImages.get(rendomCounter) == null) {
            imageView.setVisibility(View.GONE);
            return;
        }

        // Only exceptions thrown while Glide starts the request are caught here; they are printed
        // and the image is hidden.
        try {
            Glide.with(activity)
                    .load(MyApp.bannerCpaImages.get(rendomCounter)).
                    into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
            imageView.setVisibility(View.GONE);

        }

        // The link is read from bannerCpaLinks at the same index when tapped, so that list must be
        // as long as bannerCpaImages.
        imageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(MyApp.bannerCpaLinks.get(rendomCounter)));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(i);
                    }
                });




    }

    /**
     * Counts calls in the static adCounter and shows an interstitial only when the count equals
     * adsFirstControl; other calls complete at once. With adsFirstControl "3", calls one and two
     * complete right away, call three shows an ad and resets the count, and the cycle repeats.
     */
    public void showInterstitial(final AdCompletionListener listener) {


        int IntCount = Integer.parseInt(MyApp.adsFirstControl);


        adCounter++;

        if (IntCount != adCounter) {
            listener.onComplete();

            return;
        }


        // The network is matched with contains in the order admob, facebook, cpa, all; a value
        // with none of these completes at once.
        if (MyApp.adsChoseInter.contains("admob"))
            showAppOpenAd(listener);
        else if (MyApp.adsChoseInter.contains("facebook"))
            showFacebookInterstitial(listener);
        else if (MyApp.adsChoseInter.contains("cpa"))
            showCpaAd(listener);
        else if (MyApp.adsChoseInter.contains("all")) {
            // With "all", the network stored under allads_inter is shown and the next one is
            // saved, rotating admob, facebook, cpa; on first use the default is admob. The show
            // methods complete the listener themselves.
            SharedPreferences.Editor adsSharedPreferences = activity.getSharedPreferences(
                    "allads", Context.MODE_PRIVATE).edit();


            String choseAds = activity.getSharedPreferences(
                    "allads", Context.MODE_PRIVATE).getString("allads_inter", "admob");



            if (choseAds.contains("cpa")) {

                showCpaAd(listener);

                adsSharedPreferences.putString("allads_inter", "admob");
                adsSharedPreferences.apply();

            } else if (choseAds.contains("facebook")) {
                showFacebookInterstitial(listener);

                adsSharedPreferences.putString("allads_inter", "cpa");
                adsSharedPreferences.apply();

            } else if (choseAds.contains("admob")) {

                showAppOpenAd(listener);

                adsSharedPreferences.putString("allads_inter", "facebook");
                adsSharedPreferences.apply();

            }


        } else    listener.onComplete();


        // Reset after any show attempt, so the next ad comes adsFirstControl calls later.
        adCounter = 0;


    }

    /**
     * Shows the dialog built by showCustomInterstitial and completes the listener when cancel is
     * tapped. It completes at once when interCpaLinks is empty. A null link list, or a dialog that
     * was never built, throws inside the try and also ends in onComplete.
     */
    public void showCpaAd(final AdCompletionListener listener) {

        try {
            if (MyApp.interCpaLinks.isEmpty() && (MyApp.interCpaLinks != null || MyApp.interCpaImages.size() == 0))
                listener.onComplete();
            else {

                // Makes the dialog window full screen each time it is shown.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.show();

                Button cancel = dialog.findViewById(R.id.cancel);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing before completing lets the caller continue with the dialog
                        // gone.
                        dialog.dismiss();
                        listener.onComplete();

                    }
                });

            }
        }
        catch (Exception e){
            e.printStackTrace();
            listener.onComplete();
        }


    }

    /**
     * Shows the loaded Audience Network interstitial, or completes at once when there is none, it
     * has not loaded, or it was invalidated. It then calls loadAd again on the same object with a
     * listener. On display, that listener clears the field and starts a fresh object through
     * loadFacebookInterstitial; on dismissal, it completes the caller.
     */
    public void showFacebookInterstitial(final AdCompletionListener listener) {
        if (interstitialAd != null) {

            // The field is already known to be non-null here, so only the loaded state decides
            // this branch.
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                listener.onComplete();
            }

            // Ad can be displayed only if it is loaded and has not already been shown and invalidated.
            else if (interstitialAd.isAdInvalidated()) {
                listener.onComplete();
            }
            // Check if ad is loaded to make sure it's ready to be displayed
            else if (!interstitialAd.isAdLoaded()) {
                listener.onComplete();
            } else {
                interstitialAd.show(); // Show the ad if it is loaded
            }

            // Reload the ad after showing.

            // Create a listener for the Interstitial Ad
            AbstractAdListener interstitialAdListener = new AbstractAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // A load error comes after the caller has completed above, or while the shown
                    // ad is up and will complete it on dismiss.
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    super.onInterstitialDisplayed(ad);
                    AdsManager.this.interstitialAd = null;

                    loadFacebookInterstitial();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // The ad stays up after a click; the caller resumes on dismiss.
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    listener.onComplete();
                }
            };
            // The reload happens whether or not an ad was shown above.
            InterstitialAd interstitial = interstitialAd;

            interstitial.loadAd(
                    interstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } else listener.onComplete();
    }

    /**
     * Without a loaded ad, the listener completes at once. Otherwise the callback below clears and
     * reloads the ad, and completion is left to onAdFailedToShowFullScreenContent and
     * onAdDismissedFullScreenContent.
     */
    public void showAppOpenAd(final AdCompletionListener listener) {
        if (appOpenAd != null) {
            appOpenAd.show(activity);
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                // Clearing on display means a showInterstitial call made during the ad finds no ad
                // and completes at once, while loadAppOpenAd fetches the next one.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Clear the shown ad.
                    AdsManager.this.appOpenAd = null;


                    // Preload the next interstitial ad.
                    loadAppOpenAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    // Called when fullscreen content failed to show.
                    listener.onComplete();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.onComplete();

                }
            });
        } else listener.onComplete();
    }


    /**
     * Called by the show paths once the caller may continue: right away when no ad is shown, or
     * after the shown ad or dialog is closed or fails to show.
     */
    public interface AdCompletionListener {
        void onComplete();
    }


}
