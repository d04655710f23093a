/*
 * Runs application start-up. It registers a connectivity receiver and sets up push notifications
 * when the network flag allows. It then loads ad and app settings from a JSON file in the app's
 * data directory into static fields, starts the mobile ads SDK and creates the app-open ad
 * manager. Other classes read the static fields as shared state. Fields whose keys come after a
 * failing key keep their defaults, and promotional entries whose target app is already installed
 * are dropped while loading.
 */
package com.dalnonor.arab;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.dalnonor.arab.ads.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

import app.ui.AppInitListener;
import app.ui.ConnectivityReceiver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApp extends MultiDexApplication {
    /**
     * These static values are filled by loadAdConfig. Until it runs, and for any key after the
     * point where parsing stops, they hold the defaults written here.
     */
    public static String facebookInterId = "";
    public static String adsFirstControl = "1" ;
    public static String adsChoseBanner = "";
    public static String adsChoseInter = "";
    public static String openAppAdmob = "";
    public static String adsOnOff = "";
    public static String redirectUrl = "";
    public static String privacyPolicyUrl = "";
    public static String addCoins = "false";
    public static String redirectForce = "";
    public static String showMessageApp = "";
    public static String messageApp = "";
    public static String imageMessageApp = "";
    /**
     * Banner promotion images and links are parallel lists, with one pair for each entry whose
     * linked app is not installed.
     */
    public static ArrayList<String> bannerCpaImages = new ArrayList<>();
    public static ArrayList<String> bannerCpaLinks = new ArrayList<>();
    public static ArrayList<String> interCpaImages = new ArrayList<>();
    public static ArrayList<String> interCpaLinks = new ArrayList<>();
    /**
     * Interstitial promotion images, links, HTML and texts are parallel lists, with one item each
     * for every kept entry.
     */
    public static ArrayList<String> interCpaHtml = new ArrayList<>();
    public static ArrayList<String> interCpaTexts = new ArrayList<>();
    /**
     * This list is filled only in the interstitial loop, so its positions match the four
     * interstitial lists, not the banner lists.
     */
    public static ArrayList<String> chosenCpaAds = new ArrayList<>();
    public static String updateDataUrl = "";


    public static Boolean adsEnabled = false;
    public static String admobAppId = "";
    public static String admobBannerId = "";
    public static String admobInterId = "";
    public static String admobNativeId = "";
    public static String admobOpenAppId = "";
    public static String admobVideoId = "";


    public String pendingUrl = "";
    public String pendingTitle = "";
    public long startTime = -1L;
    public long endTime = -1L;


    /**
     * Whether the network answers; ConnectivityReceiver keeps it current. When false, the
     * push-notification setup in onCreate is skipped entirely.
     */
    public static boolean internetAvailable = true;



    @Override
    public void onCreate() {
        super.onCreate();




        // Register BroadcastReceiver to track connection changes.
        IntentFilter filter = new IntentFilter();
        // registerReceiver delivers broadcasts later on the main thread, not during this call. The
        // check below therefore sees whatever value the flag already holds, which starts out true.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        registerReceiver(receiver, filter);





        if (internetAvailable) {
            OneSignal.setRequiresUserPrivacyConsent(false);
            OneSignal.logCatLevel = OneSignal.LOG_LEVEL.VERBOSE;

            OneSignal.visualLogLevel = OneSignal.LOG_LEVEL.NONE;

            // The SDK is initialised before the app id is set. The opened-notification handler is
            // installed after both, and if initialisation has already finished, pending
            // opened-notification callbacks are fired at once with that handler in place.
            OneSignal.initWithContext(this);

            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

            OneSignal.notificationOpenedHandler = new AppInitListener(this);
            if (OneSignal.initDone) {
                OneSignal.fireCallbackForOpenedNotifications();
            }
            OneSignal.unsubscribeWhenNotificationsAreDisabled(true);

        }

        // Config is loaded before the ads SDK and the app-open manager start, so the static ids
        // are already filled when they are created.
        loadAdConfig();


        // The completion callback is empty, and nothing here waits for initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new AppOpenManager(this);

        try {
            // Reads the manifest meta-data and writes the parsed AdMob app id into that Bundle. A
            // missing package, or absent meta-data that makes bundle null, lands in the empty
            // catch and is ignored.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            bundle.getString("com.google.android.gms.ads.APPLICATION_ID");

            // Set the AdMob application id read from the config
            applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", admobAppId);
            bundle.getString("com.google.android.gms.ads.APPLICATION_ID");

        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
        }



    }

    /**
     * Parses the text from readConfigJson into the static fields, one ADS_GLOBAL section at a
     * time. getString and getJSONObject throw on any missing key. The first absent key or section
     * therefore ends the method through the catch, keeping the assignments made before it. An
     * empty or unreadable file fails at the first parse.
     */
    public void loadAdConfig(){


        try {
            JSONObject jsonObject = new JSONObject(readConfigJson());
            JSONObject jsonObjectAdsGlobal = jsonObject.getJSONObject("ADS_GLOBAL");


            JSONObject jsonObjectAdmob = jsonObjectAdsGlobal.getJSONObject("admob");

            admobAppId = jsonObjectAdmob.getString("ca-app-pub");
            // Reads whose results are discarded still throw when the key is missing, so these keys
            // are effectively required for everything parsed after them.
            jsonObjectAdmob.getString("Admob_id");
            admobBannerId  = jsonObjectAdmob.getString("Admob_Banner");
            admobInterId  = jsonObjectAdmob.getString("Admob_Inter");
            admobNativeId  = jsonObjectAdmob.getString("Admob_nativ");
            admobOpenAppId  = jsonObjectAdmob.getString("Admob_open_app");
            admobVideoId  = jsonObjectAdmob.getString("Admob_vedio_ads");

            jsonObjectAdmob.getString("Admob_Inter_vedio");

            JSONObject jsonObjectFacebook = jsonObjectAdsGlobal.getJSONObject("facebook");


            jsonObjectFacebook.getString("facebook_banner");
            facebookInterId  = jsonObjectFacebook.getString("facebook_inter");

            jsonObjectFacebook.getString("facebook_nativ");

            JSONObject jsonObjectSettingAds = jsonObjectAdsGlobal.getJSONObject("setting_ads");


            adsChoseBanner  = jsonObjectSettingAds.getString("ads_chose_banner");
            adsChoseInter  = jsonObjectSettingAds.getString("ads_chose_inter");

            openAppAdmob  = jsonObjectSettingAds.getString("openAp_admob");

            adsFirstControl  = jsonObjectSettingAds.getString("contorFir");


            JSONObject jsonObjectSettingApp = jsonObjectAdsGlobal.getJSONObject("setting_app");


            adsOnOff = jsonObjectSettingApp.getString("ADS_ON_OFF");

            privacyPolicyUrl  = jsonObjectSettingApp.getString("Privcy_Policy");

            redirectUrl  = jsonObjectSettingApp.getString("redirct_url");
            addCoins  = jsonObjectSettingApp.getString("add_coins");
            redirectForce  = jsonObjectSettingApp.getString("redirct_force");


            JSONObject jsonObjectMessage = jsonObjectAdsGlobal.getJSONObject("message");


            messageApp  = jsonObjectMessage.getString("message_app");

            showMessageApp  = jsonObjectMessage.getString("show_message_app");
            imageMessageApp  = jsonObjectMessage.getString("image_messag_app");

            JSONObject jsonObjectUpdate = jsonObjectAdsGlobal.getJSONObject("update");


            jsonObjectUpdate.getString("force_updat");

            jsonObjectUpdate.getString("logo_updat");

            jsonObjectUpdate.getString("message");

            jsonObjectUpdate.getString("press_to_open");

            jsonObjectUpdate.getString("title_msg");

            jsonObjectUpdate.getString("url_update");


            JSONObject jsonObjectCpa = jsonObjectAdsGlobal.getJSONObject("cpa");


            // The banner array is fetched here, but the lists are cleared and filled only after
            // update_contunt is read. A missing update_contunt section therefore leaves the
            // previous banner and interstitial lists untouched.
            JSONArray bannerCpa = jsonObjectCpa.getJSONArray("banner_cpa");

            JSONObject jsonObjectReportLinks = jsonObjectAdsGlobal.getJSONObject("update_contunt");


            jsonObjectReportLinks.getString("url_json");

            updateDataUrl  = jsonObjectReportLinks.getString("url_json_data");

            bannerCpaImages.clear();
            bannerCpaLinks.clear();
            chosenCpaAds.clear();

            // An entry is kept only when its link does not name an installed package. For example,
            // three entries with one pointing at an installed app leave both banner lists with two
            // items in their original order.
            for(int i = 0; i < bannerCpa.length(); i++) {
                JSONObject jsonObjectCpaBanner= bannerCpa.getJSONObject(i);
                String banner_cpa_app_link_single = bannerCpa.getJSONObject(i).getString("banner_cpa_link");

                if (!isPackageInstalled(banner_cpa_app_link_single)){
                    bannerCpaImages.add(jsonObjectCpaBanner.getString("banner_cpa_image"));
                    bannerCpaLinks.add(jsonObjectCpaBanner.getString("banner_cpa_link"));

                }

            }





            JSONArray interCpa = jsonObjectCpa.getJSONArray("inter_cpa");


            interCpaImages.clear();
            interCpaLinks.clear();
            interCpaHtml.clear();
            interCpaTexts.clear();
            // This list is cleared again here; the banner loop never adds to it, so it ends up
            // matching the interstitial lists position by position.
            chosenCpaAds.clear();

            for(int i = 0; i < interCpa.length(); i++) {
                JSONObject jsonObjectCpaInter = interCpa.getJSONObject(i);
                String inter_cpa_app_link_single = interCpa.getJSONObject(i).getString("inter_cpa_link");

                // Confirms the keys exist before anything is added, so a missing key does not
                // leave one list longer than the others.
                interCpa.getJSONObject(i).getString("chose_cpa_ads");
                interCpa.getJSONObject(i).getString("html");
                interCpa.getJSONObject(i).getString("inter_cpa_text");

                // This uses the same installed-app filter as the banner loop. All five lists gain
                // exactly one item for each kept entry.
                if (!isPackageInstalled(inter_cpa_app_link_single)){
                    interCpaImages.add(jsonObjectCpaInter.getString("inter_cpa_image"));
                    interCpaLinks.add(jsonObjectCpaInter.getString("inter_cpa_link"));

                    interCpaHtml.add(jsonObjectCpaInter.getString("html"));
                    interCpaTexts.add(jsonObjectCpaInter.getString("inter_cpa_text"));
                    chosenCpaAds.add(jsonObjectCpaInter.getString("chose_cpa_ads"));

                }



            }





        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached, before onCreate, so
        // classes in secondary dex files can load.
        MultiDex.install(this);
    }

    /**
     * Reads the whole config file as one string and joins lines with no separator. On a missing or
     * unreadable file it logs the error and returns an empty string, which makes the first JSON
     * parse in loadAdConfig throw.
     */
    public String readConfigJson() {
        String jsonString = "";
        try {
            String filePath = "/data/data/" + getPackageName() + "/get_data_app.json";
            File file = new File(filePath);

            InputStream inputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            inputStream.close();
            jsonString = stringBuilder.toString();
        } catch (FileNotFoundException e) {
            Log.e("FileToJson", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("FileToJson", "Can not read file: " + e.toString());
        }

        return jsonString;
    }

    public boolean isPackageInstalled(String nameOfRequiredApp) {
        // Turns a store details link into a package name by deleting the link prefix up to id=. A
        // string without that prefix is looked up unchanged. The lookup returns true when the
        // package is found and false on NameNotFoundException; flags 0 requests no extra data.
        String requiredPackageName = nameOfRequiredApp.replace("https://play.google.com/store/apps/details?id=","");

        try {
            getPackageManager().getApplicationInfo(requiredPackageName, 0);
            return true; // The required app is installed
        } catch (PackageManager.NameNotFoundException e) {
            return false; // The required app is not installed
        }
    }



}
