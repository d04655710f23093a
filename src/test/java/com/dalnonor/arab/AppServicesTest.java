/*
 * Robolectric tests for the app's services: config loading from the cached JSON file, the
 * connectivity probe, the app-open ad, interstitial and banner rotation, push notification
 * handling, the contact screen and the binding factories. Most tests steer the code through
 * MyApp's static fields and lists, so tearDown puts the ones that drive ad and network behaviour
 * back to defaults; a test that changes another such static must reset it there or later tests see
 * its value. Network tests use a local HttpServer on a free port and poll the main looper until
 * background work has finished.
 */
package com.dalnonor.arab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.arab.ads.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.InterstitialAd;
import com.onesignal.OneSignal;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdsManager;
import app.binding.Bundle2;
import app.binding.CompositeFactory;
import app.binding.Config;
import app.binding.LayoutProvider;
import app.binding.ModuleHolder;
import app.binding.Options;
import app.binding.ProvidesFactory;
import app.binding.Settings;
import app.binding.Stats;
import app.binding.ThemeProvider;
import app.ui.ConnectivityReceiver;
import app.ui.NetworkCheckRunnable;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    /**
     * Store link prefix; a CPA offer whose link is this plus an installed package name is dropped
     * by loadAdConfig, as the first test checks.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Path loadAdConfig reads the config JSON from; tests write it and tearDown deletes it, so no
     * test sees another's file.
     */
    final File dataFile = new File("/data/data/com.dalnonor.arab/get_data_app.json");
    /**
     * Request methods the /ok handler records, in arrival order.
     */
    final List<String> methods = new ArrayList<>();
    MyApp app;
    HttpServer server;

    @Before
    public void setUp() {
        app = (MyApp) RuntimeEnvironment.getApplication();
        // The data directory may not exist yet, and Files.write fails without it.
        dataFile.getParentFile().mkdirs();
    }

    @After
    public void tearDown() {
        dataFile.delete();
        if (server != null) server.stop(0);
        // Restores the default probe address that probe() and the connectivity test change.
        NetworkCheckRunnable.probeUrl = "https://google.com";
        MyApp.internetAvailable = true;
        // Empty strings turn ads off; adsFirstControl 1 and adCounter 0 reset the interstitial
        // counter so the next test's first call can show.
        MyApp.adsOnOff = MyApp.adsChoseBanner = MyApp.adsChoseInter = MyApp.openAppAdmob = "";
        MyApp.adsFirstControl = "1";
        AdsManager.adCounter = 0;
        // The offer lists are shared statics that tests append to, so they are cleared in place.
        for (List<String> l : Arrays.asList(MyApp.bannerCpaImages, MyApp.bannerCpaLinks, MyApp.interCpaImages,
                MyApp.interCpaLinks, MyApp.interCpaHtml, MyApp.interCpaTexts, MyApp.chosenCpaAds)) l.clear();
    }

    /**
     * Builds the config JSON with single quotes, swapped to double quotes at the end. Passing
     * false drops the setting_app block, and the missing-key test shows fields read before that
     * block are set while those after it are not.
     */
    static String config(boolean withSettingApp) {
        return ("{'ADS_GLOBAL':{'admob':{'ca-app-pub':'app-1','Admob_id':'x','Admob_Banner':'ban-1','Admob_Inter':'int-1',"
                + "'Admob_nativ':'nat-1','Admob_open_app':'open-1','Admob_vedio_ads':'vid-1','Admob_Inter_vedio':'x'},"
                + "'facebook':{'facebook_banner':'x','facebook_inter':'fb-1','facebook_nativ':'x'},"
                + "'setting_ads':{'ads_chose_banner':'all','ads_chose_inter':'cpa','openAp_admob':'true','contorFir':'2'},"
                + (withSettingApp ? "'setting_app':{'ADS_ON_OFF':'true','Privcy_Policy':'pp','redirct_url':'ru',"
                + "'add_coins':'true','redirct_force':'rf'}," : "")
                + "'message':{'message_app':'hello','show_message_app':'true','image_messag_app':'mi'},"
                + "'update':{'force_updat':'x','logo_updat':'x','message':'x','press_to_open':'x','title_msg':'x','url_update':'x'},"
                + "'cpa':{'banner_cpa':[{'banner_cpa_image':'b1','banner_cpa_link':'" + STORE + "com.installed.app'},"
                + "{'banner_cpa_image':'b2','banner_cpa_link':'" + STORE + "com.other.app'}],"
                + "'inter_cpa':[{'inter_cpa_image':'i1','inter_cpa_link':'l1','html':'h1','inter_cpa_text':'t1','chose_cpa_ads':'text'}]},"
                + "'update_contunt':{'url_json':'x','url_json_data':'http://127.0.0.1:8765/data.json'}}}").replace('\'', '"');
    }

    // ---- 1. ad config loading

    @Test
    public void adConfigSetsIdsAndSettingsAndLeavesOutInstalledOffers() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.installed.app";
        // Registers com.installed.app with the shadow package manager, so its banner offer counts
        // as installed.
        shadowOf(app.getPackageManager()).installPackage(installed);
        Files.write(dataFile.toPath(), config(true).getBytes("UTF-8"));

        app.loadAdConfig();

        // Expected values are in the same order as the fields listed below; contorFir ends up in
        // adsFirstControl and url_json_data in updateDataUrl.
        assertEquals(Arrays.asList("app-1", "ban-1", "int-1", "nat-1", "open-1", "vid-1", "fb-1", "all", "cpa", "true", "2",
                        "true", "pp", "ru", "true", "rf", "hello", "true", "mi", "http://127.0.0.1:8765/data.json"),
                Arrays.asList(MyApp.admobAppId, MyApp.admobBannerId, MyApp.admobInterId, MyApp.admobNativeId,
                        MyApp.admobOpenAppId, MyApp.admobVideoId, MyApp.facebookInterId, MyApp.adsChoseBanner,
                        MyApp.adsChoseInter, MyApp.openAppAdmob, MyApp.adsFirstControl, MyApp.adsOnOff,
                        MyApp.privacyPolicyUrl, MyApp.redirectUrl, MyApp.addCoins, MyApp.redirectForce, MyApp.messageApp,
                        MyApp.showMessageApp, MyApp.imageMessageApp, MyApp.updateDataUrl));
        // Only b2 remains: b1 links to the installed package, and its image and link are dropped
        // together, which keeps both lists aligned by index.
        assertEquals(Arrays.asList("b2"), MyApp.bannerCpaImages);
        assertEquals(Arrays.asList(STORE + "com.other.app"), MyApp.bannerCpaLinks);
        assertEquals(Arrays.asList("t1"), MyApp.interCpaTexts);
        assertEquals(Arrays.asList("text"), MyApp.chosenCpaAds);
    }

    @Test
    public void missingKeyStopsWhereItStandsAndAbsentFileChangesNothing() throws Exception {
        // Values that a load reaching setting_app or message would overwrite.
        MyApp.adsOnOff = MyApp.messageApp = "before";
        MyApp.bannerCpaImages.add("old");
        Files.write(dataFile.toPath(), config(false).getBytes("UTF-8"));
        // setting_app is missing, so loading stops there: setting_ads before it is applied
        // (contorFir 2), while adsOnOff, messageApp and the CPA list after it keep their old
        // values.
        app.loadAdConfig();
        assertEquals("2", MyApp.adsFirstControl);
        assertEquals(Arrays.asList("before", "before"), Arrays.asList(MyApp.adsOnOff, MyApp.messageApp));
        assertEquals(Arrays.asList("old"), MyApp.bannerCpaImages);

        // With no file at all, loadAdConfig leaves even the earliest fields untouched.
        dataFile.delete();
        MyApp.adsChoseBanner = "kept";
        app.loadAdConfig();
        assertEquals("kept", MyApp.adsChoseBanner);
    }

    // ---- 2. network tracking

    void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Replies 204 with no body (length -1) and records the method, so a test can check which
        // verb the probe used.
        server.createContext("/ok", x -> { methods.add(x.getRequestMethod()); x.sendResponseHeaders(204, -1); x.close(); });
        // A reachable server answering 500, which the probe must still count as offline.
        server.createContext("/fail", x -> { x.sendResponseHeaders(500, -1); x.close(); });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Lets the receiver's thread, the task and its onPostExecute run. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds, then it returns
        // without failing, leaving the caller's assertion to report a timeout.
        for (int i = 0; i < 500; i++) {
            // Idling runs main-thread work such as onPostExecute; the sleep gives the background
            // thread time to post it.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
    }

    /**
     * Runs one connectivity check against url by calling the receiver directly, waits for its task
     * to finish and returns the resulting flag.
     */
    boolean probe(String url) throws InterruptedException {
        NetworkCheckRunnable.probeUrl = url;
        ConnectivityReceiver r = new ConnectivityReceiver();
        r.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // connectivityTask is null until the receiver starts it, so the check tests for null
        // before reading its status.
        idleUntil(() -> r.connectivityTask != null && r.connectivityTask.getStatus() == AsyncTask.Status.FINISHED);
        return MyApp.internetAvailable;
    }

    @Test
    public void connectivityBroadcastProbesAndSetsFlagTrueOn204() throws Exception {
        startServer();
        NetworkCheckRunnable.probeUrl = url("/ok");
        // Starts false, so only a successful probe can make the assertion pass.
        MyApp.internetAvailable = false;
        // A real broadcast, so this also checks that a receiver is registered for
        // CONNECTIVITY_ACTION.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleUntil(() -> MyApp.internetAvailable);
        assertTrue(MyApp.internetAvailable);
        // A single HEAD request: the probe asks only for headers and runs once for this broadcast.
        assertEquals(Arrays.asList("HEAD"), methods);
    }

    @Test
    public void probeCountsServerErrorsClosedPortsAndNoNetworkAsOffline() throws Exception {
        startServer();
        // Reset to true before each probe so each false result comes from that probe alone.
        MyApp.internetAvailable = true;
        assertFalse(probe(url("/fail")));
        // Binds and then closes a socket to get a local port with nothing listening, so the
        // connection is refused.
        ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int closed = s.getLocalPort();
        s.close();
        MyApp.internetAvailable = true;
        assertFalse(probe("http://127.0.0.1:" + closed + "/"));

        // With no active network the receiver sets the flag false at once and starts no task, as
        // the null connectivityTask shows.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MyApp.internetAvailable = true;
        ConnectivityReceiver r = new ConnectivityReceiver();
        r.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(MyApp.internetAvailable);
        assertNull(r.connectivityTask);
    }

    // ---- 3. app-open ad

    static long logs(String tag, String msg) {
        // Counts log lines for tag that start with msg, across everything logged so far in the
        // test.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(msg)).count();
    }

    @Test
    public void firstActivityStartSendsOnStartOnceAndAppOpenManagerAsksForAnAd() {
        // Two activity starts in one process; only the first brings the app to the foreground, so
        // onStart is logged once.
        Robolectric.buildActivity(Abutadil.class).setup();
        Robolectric.buildActivity(Abutadil.class).setup();
        assertEquals(1, logs("AppOpenManager", "onStart"));
        // Lets the delayed show attempt run; with no ad loaded it logs the refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, logs("AppOpenManager", "Can not show ad."));
    }

    @Test
    public void appOpenAdShowsOnActivityInFrontWhenOneBehindIsDestroyedDuringDelay() {
        // Both flags on, so the manager is allowed to show.
        MyApp.openAppAdmob = MyApp.adsOnOff = "true";
        AppOpenManager manager = new AppOpenManager(app);
        Activity[] shownOn = {null};
        // Subclass whose show only records the activity it was given.
        manager.appOpenAd = new com.google.android.gms.ads.appopen.AppOpenAd() { @Override public void show(Activity a) { shownOn[0] = a; } };
        org.robolectric.android.controller.ActivityController<Activity> behind = Robolectric.buildActivity(Activity.class).setup();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // onStart schedules the show; destroying the older activity before the delay ends checks
        // that the manager uses the activity still in front.
        manager.onStart();
        behind.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(front, shownOn[0]);
    }

    // ---- 4. ads

    static void cpaOffers(String... typeAndText) {
        // Takes type and text pairs; each offer uses its text for both text and html, an empty
        // image and a link ending in its pair index (0, 2, ...), so all five lists keep the same
        // length.
        for (int i = 0; i < typeAndText.length; i += 2) {
            MyApp.chosenCpaAds.add(typeAndText[i]);
            MyApp.interCpaTexts.add(typeAndText[i + 1]);
            MyApp.interCpaHtml.add(typeAndText[i + 1]);
            MyApp.interCpaImages.add("");
            MyApp.interCpaLinks.add("https://offer.example/" + i);
        }
    }

    /**
     * Intent with the index, html and list_json extras that Listitem is started with in these
     * tests.
     */
    static Intent listIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), Listitem.class)
                .putExtra("index", "1").putExtra("html", "forod").putExtra("list_json", "json_list_forod");
    }

    /**
     * Reads the house ad's text from the dialog's dec view.
     */
    static String houseText(AdsManager ads) {
        return ((TextView) ads.dialog.findViewById(R.id.dec)).getText().toString();
    }

    @Test
    public void cpaInterstitialShowsFirstOfferCancelCompletesAndNextBuildUsesSecond() {
        MyApp.adsOnOff = "true";
        MyApp.adsChoseInter = "cpa";
        MyApp.adsFirstControl = "1";
        cpaOffers("text", "first offer", "text", "second offer");
        // Setting up Listitem already preloads the interstitial, so its adHelper dialog holds the
        // first offer.
        Listitem list = Robolectric.buildActivity(Listitem.class, listIntent()).setup().get();
        int[] done = {0};

        // With adsFirstControl 1 the first call shows the dialog, and the completion runs only
        // when the user closes it.
        list.adHelper.showInterstitial(() -> done[0]++);
        Dialog dialog = list.adHelper.dialog;
        assertTrue(dialog.isShowing());
        assertEquals("first offer", houseText(list.adHelper));
        assertEquals(0, done[0]);
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(1, done[0]);
        assertFalse(dialog.isShowing());

        // The rotation index is stored, so a new screen's preload moves on to the second offer.
        Listitem next = Robolectric.buildActivity(Listitem.class, listIntent()).setup().get();
        assertEquals("second offer", houseText(next.adHelper));
    }

    @Test
    public void houseInterstitialRotationWrapsAndHtmlOfferLoadsInWebView() {
        MyApp.adsOnOff = "true";
        MyApp.adsChoseInter = "cpa";
        cpaOffers("text", "first offer", "html", "http://127.0.0.1:8765/offer.html");
        AdsManager ads = new AdsManager(Robolectric.buildActivity(Activity.class).setup().get());
        // Each preload advances the rotation: the second loads the html offer, hiding the text
        // view and loading the offer URL in the WebView.
        ads.preloadInterstitial();
        ads.preloadInterstitial();
        assertEquals(View.GONE, ads.dialog.findViewById(R.id.dec).getVisibility());
        assertEquals("http://127.0.0.1:8765/offer.html", shadowOf(ads.webView).getLastLoadedUrl());
        // A third preload wraps to index 0 and shows the text offer again.
        ads.preloadInterstitial();
        assertEquals("first offer", houseText(ads));
    }

    @Test
    public void interstitialCounterWaitsForContorFirAndAllRotatesCompletingOnce() {
        MyApp.adsOnOff = "true";
        MyApp.adsChoseInter = "cpa";
        // With contorFir 3 the first two calls complete at once without showing, and the third
        // shows and resets adCounter to 0.
        MyApp.adsFirstControl = "3";
        cpaOffers("text", "first offer");
        AdsManager ads = new AdsManager(Robolectric.buildActivity(Activity.class).setup().get());
        ads.preloadInterstitial();
        int[] done = {0};
        ads.showInterstitial(() -> done[0]++);
        ads.showInterstitial(() -> done[0]++);
        assertEquals(2, done[0]);
        assertFalse(ads.dialog.isShowing());
        ads.showInterstitial(() -> done[0]++);
        assertTrue(ads.dialog.isShowing());
        assertEquals(2, done[0]);
        assertEquals(0, AdsManager.adCounter);

        // "all": admob and facebook serve nothing and complete once each; the third call is the house ad.
        ads.dialog.dismiss();
        MyApp.adsChoseInter = "all";
        MyApp.adsFirstControl = "1";
        ads.preloadInterstitial();
        done[0] = 0;
        ads.showInterstitial(() -> done[0]++);
        ads.showInterstitial(() -> done[0]++);
        assertEquals(2, done[0]);
        ads.showInterstitial(() -> done[0]++);
        assertTrue(ads.dialog.isShowing());
        // After the house ad the stored choice has come round to admob again, so the cycle
        // restarts.
        assertEquals("admob", ads.activity.getSharedPreferences("allads", 0).getString("allads_inter", ""));
    }

    @Test
    public void storedRotationIndexPastShrunkenOfferListsFallsBackToLastOffer() {
        MyApp.adsOnOff = "true";
        MyApp.adsChoseInter = "cpa";
        cpaOffers("text", "first offer", "text", "second offer");
        MyApp.bannerCpaImages.add("");
        MyApp.bannerCpaLinks.add("https://offer.example/banner");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stored indexes of 5 lie past the two interstitial offers and the one banner offer.
        activity.getSharedPreferences("rendomINTER", 0).edit().putInt("rendInter", 5).commit();
        activity.getSharedPreferences("rendomB", 0).edit().putInt("rendBanner", 5).commit();
        AdsManager ads = new AdsManager(activity);
        ads.preloadInterstitial();
        // The interstitial falls back to the last offer, index 1.
        assertEquals("second offer", houseText(ads));
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        ads.loadCpaBanner(container);
        // Clicking the house banner opens the only banner link, index 0.
        container.getChildAt(0).performClick();
        assertEquals("https://offer.example/banner", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Facebook interstitial that captures the listener from the load config and reports a fixed
     * loaded state, so the test can fire callbacks by hand.
     */
    static class TestInterstitial extends InterstitialAd {
        final boolean loaded;
        AbstractAdListener listener;

        TestInterstitial(Activity activity, boolean loaded) {
            super(activity, "fb-1");
            this.loaded = loaded;
        }

        @Override public void loadAd(InterstitialLoadAdConfig config) { listener = config.listener; }

        @Override public boolean isAdLoaded() { return loaded; }
    }

    @Test
    public void facebookInterstitialCompletesOnceOnLoadErrorAndOnceOnDismissAfterClick() {
        AdsManager ads = new AdsManager(Robolectric.buildActivity(Activity.class).setup().get());
        int[] done = {0};
        TestInterstitial fb = new TestInterstitial(ads.activity, false);
        ads.interstitialAd = fb;
        ads.showFacebookInterstitial(() -> done[0]++);
        // Not loaded: the load error completes once.
        fb.listener.onError(fb, null);
        assertEquals(1, done[0]);

        fb = new TestInterstitial(ads.activity, true);
        ads.interstitialAd = fb;
        ads.showFacebookInterstitial(() -> done[0]++);
        // A click alone must not complete; only the dismissal does, so the caller moves on once.
        fb.listener.onAdClicked(fb);
        assertEquals(1, done[0]);
        fb.listener.onInterstitialDismissed(fb);
        assertEquals(2, done[0]);
    }

    @Test
    public void bannerAllRotatesAdmobFacebookCpaAndHouseBannerOpensItsLink() {
        MyApp.adsOnOff = "true";
        MyApp.adsChoseBanner = "all";
        MyApp.bannerCpaImages.add("");
        MyApp.bannerCpaLinks.add("https://offer.example/banner");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = new AdsManager(activity);
        List<RelativeLayout> containers = new ArrayList<>();
        List<Class<?>> shown = new ArrayList<>();
        // Four banners in all mode rotate admob, facebook, the house image, then wrap back to
        // admob.
        for (int i = 0; i < 4; i++) {
            RelativeLayout container = new RelativeLayout(activity);
            activity.setContentView(container);
            ads.showBanner(container, true);
            containers.add(container);
            shown.add(container.getChildAt(0).getClass());
        }
        assertEquals(Arrays.asList(com.google.android.gms.ads.AdView.class, com.facebook.ads.AdView.class, ImageView.class, com.google.android.gms.ads.AdView.class), shown);
        // The third banner is the house ImageView; clicking it starts a view intent for the banner
        // link.
        containers.get(2).getChildAt(0).performClick();
        assertEquals("https://offer.example/banner", shadowOf(activity).getNextStartedActivity().getDataString());

        // With ads off, showBanner adds nothing, so the container keeps only the view it had
        // before.
        MyApp.adsOnOff = "false";
        ads.showBanner(containers.get(3), true);
        assertEquals(1, containers.get(3).getChildCount());
    }

    // ---- 5. push notifications

    @Test
    public void receivedNotificationReachesExtensionWhichLogsButtonsAndCompletesWithCopy() {
        List<OSNotification.ActionButton> buttons = Arrays.asList(new OSNotification.ActionButton("yes", "Yes"), new OSNotification.ActionButton("no", "No"));
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(new OSNotification("Title", "Body", buttons));
        // Delivers the event as the SDK would; the app's extension receives it and completes it
        // with a mutable copy.
        OneSignal.receiveNotification(event);
        assertTrue(event.completed instanceof OSMutableNotification);
        assertNotSame(event.notification, event.completed);
        assertEquals("Title", event.completed.title);
        assertEquals(buttons, event.completed.actionButtons);
        // The extender carries the application context.
        assertSame(app, event.completed.notificationExtender.context);
        // One ActionButton log line per button.
        assertEquals(2, logs("OneSignal", "ActionButton"));
    }

    // ---- 6. contact screen

    @Test
    public void gmailItemSendsMailToDeveloperWithAppNameAndHelpMenuShowsDialog() {
        Abutadil screen = Robolectric.buildActivity(Abutadil.class).setup().get();
        // The gmail item opens a mailto link to the developer address with the app name as
        // subject.
        screen.findViewById(R.id.gmail).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:" + screen.getString(R.string.developer_email) + "?subject="
                + screen.getString(R.string.app_name), mail.getDataString());

        // The help menu item shows an AlertDialog with a fixed title.
        shadowOf(screen).clickMenuItem(R.id.help);
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
        assertEquals("مساعدة", shadowOf(help).getTitle().toString());
    }

    // ---- 7. app.binding

    @Test
    public void compositeFactoryBuildsBundleAndProvidesFactoryRefusesNull() {
        Config config = new Config();
        Stats stats = new Stats();
        Options options = new Options();
        // CompositeFactory calls each of its five providers and packs the results into a Bundle2
        // in argument order.
        Bundle2 bundle = (Bundle2) new CompositeFactory(() -> config, () -> stats, new LayoutProvider("layout"),
                new ThemeProvider("theme"), () -> options).get();
        assertEquals(Arrays.asList(config, stats, "layout", "theme", options),
                Arrays.asList(bundle.config, bundle.stats, bundle.layout, bundle.theme, bundle.options));

        Settings settings = new Settings();
        ModuleHolder module = new ModuleHolder(settings);
        assertSame(settings, new ProvidesFactory(module).get());
        // With settings null, ProvidesFactory throws a NullPointerException with this message
        // rather than returning null.
        module.settings = null;
        try {
            new ProvidesFactory(module).get();
            fail();
        } catch (NullPointerException e) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
        }
    }
}
