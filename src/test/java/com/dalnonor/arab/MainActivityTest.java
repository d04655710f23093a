/*
 * Drives MainActivity's startup sync against a local HttpServer that answers from the files map
 * and records every requested path. onCreate throws at the package check, so each test calls
 * onStart, onResume, handleVersionUpdate, onActivityResult or click handlers directly on the
 * half-built instance. Fetches run on background threads, so until() alternates short looper runs
 * with sleeps. A recreate reached during idling throws from the new onCreate; idle() counts these
 * in checks, and tests wait on that count as the sign a sync finished. The data file and MyApp
 * flags are reset around every test.
 */
package com.dalnonor.arab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity stops at its package check; each test goes on behind it on the stopped instance. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The data file the app writes. Tests pre-create it as "{}" to stand for data already present
     * and delete it in tearDown.
     */
    static final File DATA = new File("/data/data/com.dalnonor.arab/get_data_app.json");
    static final String HOST = "http://127.0.0.1:8765";
    /**
     * Nine list names. Each is served under its own key in lists.json and cached under a key
     * without the "_nossoss" suffix.
     */
    static final String[] LISTS = {"almofed_nossoss", "almo5tar_nossoss", "ara2id_nossoss", "incha2",
            "tatbi9at_almo5tar", "tatbi9at_almofed", "tatbi9at_ara2id", "forod", "darss_logha"};
    /**
     * Path to response body. A path with no entry gets a 404 with an empty body.
     */
    final Map<String, String> files = new HashMap<>();
    /**
     * Filled by server threads and read by the test thread, so both sides lock on the list.
     */
    final List<String> served = new ArrayList<>();
    HttpServer server;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    /**
     * Number of recreations seen, counted from the onCreate throws caught in idle().
     */
    int checks;

    /**
     * Lets JSON bodies be written with single quotes inside Java strings; every apostrophe becomes
     * a double quote, so bodies cannot hold a literal apostrophe.
     */
    static String json(String text) {
        return text.replace('\'', '"');
    }

    @Before
    public void setUp() throws Exception {
        DATA.getParentFile().mkdirs();
        MyApp.internetAvailable = true;
        MyApp.redirectForce = "";
        // Tries to bind every 200 ms. The 301st failed attempt (i == 300) rethrows, after about 60
        // s of waiting.
        for (int i = 0; server == null; i++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
            } catch (BindException busy) { // another build's test holds the database port
                if (i == 300) throw busy;
                Thread.sleep(200);
            }
        }
        server.createContext("/", ex -> {
            // Only the path is looked up, so a query string is ignored.
            String body = files.get(ex.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body (used for the 404); otherwise the
            // exact byte count is sent.
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
            // The path is recorded after the exchange closes, so a client can finish before its
            // path appears; until()'s polling absorbs that gap.
            synchronized (served) {
                served.add(ex.getRequestURI().getPath());
            }
        });
        server.start();
        open();
    }

    @After
    public void tearDown() {
        // stop(0) frees the port at once for the next test's bind.
        server.stop(0);
        DATA.delete();
        MyApp.internetAvailable = true;
    }

    /** Opens MainActivity; onCreate stops at the package check. */
    void open() {
        controller = Robolectric.buildActivity(MainActivity.class);
        try {
            // Getting past create() would mean the check passed; the catch keeps the half-created
            // instance for the test to drive.
            controller.create();
            fail("MainActivity went past its package check");
        } catch (NullPointerException check) {
            activity = controller.get();
        }
    }

    /** Runs the main looper for a time; a recreate() there reaches the package check again. */
    void idle(long millis) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        } catch (NullPointerException check) {
            // Only a throw raised directly in onCreate is counted; any other NullPointerException
            // fails the assertion instead of being hidden.
            assertEquals("onCreate", check.getStackTrace()[0].getMethodName());
            checks++;
        }
    }

    void until(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s. idle(0) runs only what is already due, such as
        // results the background tasks have posted.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(0);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * True once the path has been requested at least the given number of times.
     */
    boolean served(String path, int times) {
        synchronized (served) {
            return served.stream().filter(path::equals).count() >= times;
        }
    }

    /**
     * onStart is called by hand because the controller never got past create; 500 ms of looper
     * time then runs what it posts.
     */
    void start() {
        activity.onStart();
        idle(500);
    }

    /**
     * Visible TextView texts in depth-first order, each followed by '|'. Visibility is checked
     * only on the TextView itself, not its parents. Example: a title "T2" then a message "M" gives
     * "T2|M|".
     */
    static String texts(View view) {
        String text = view instanceof TextView && view.getVisibility() == View.VISIBLE
                ? ((TextView) view).getText() + "|" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += texts(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    /**
     * A missing key reads as "", which the tests treat as never stored.
     */
    String pref(String file, String key) {
        return activity.getSharedPreferences(file, 0).getString(key, "");
    }

    /**
     * lists.json holds a placeholder "x" key, then each list with one entry named "<list> 1". The
     * app config, with ads and redirect off, sets version 1500 and points url_json at this config
     * and url_json_data at lists.json.
     */
    void serveListsAndData() {
        StringBuilder lists = new StringBuilder("{'x':0");
        for (String list : LISTS) {
            lists.append(",'" + list + "':[{'recipe_name':'" + list + " 1','recipe_direction':'d'}]");
        }
        files.put("/lists.json", json(lists.append("}").toString()));
        files.put("/get_data_app.json", json("{'ADS_GLOBAL':{'admob':{'ca-app-pub':'','Admob_id':'',"
                + "'Admob_Banner':'','Admob_Inter':'','Admob_nativ':'','Admob_open_app':'','Admob_vedio_ads':'',"
                + "'Admob_Inter_vedio':''},'facebook':{'facebook_banner':'','facebook_inter':'','facebook_nativ':''},"
                + "'setting_ads':{'ads_chose_banner':'','ads_chose_inter':'','openAp_admob':'','contorFir':'1'},"
                + "'setting_app':{'ADS_ON_OFF':'false','Privcy_Policy':'','redirct_url':'','add_coins':'false',"
                + "'redirct_force':'false'},'message':{'message_app':'','show_message_app':'false',"
                + "'image_messag_app':''},'update':{'force_updat':'','logo_updat':'','message':'',"
                + "'press_to_open':'','title_msg':'','url_update':''},'cpa':{'banner_cpa':[],'inter_cpa':[]},"
                + "'update_contunt':{'update_verssion':'1500','url_json':'" + HOST + "/get_data_app.json',"
                + "'url_json_data':'" + HOST + "/lists.json'}}}"));
    }

    @Test
    public void dataSyncTakesAppJsonDownloadsTheFileThenCachesTheListsListitemShows() throws Exception {
        serveListsAndData();
        files.put("/app_json.json", json("{'url_json_1':'" + HOST + "/get_data_app.json','get_new_data':'1500'}"));
        start(); // configUrl can't be reached: the Firebase child app_json is asked instead
        // The first recreate marks the end of the first sync, by which point the data file and
        // version 1500 have been written.
        until(() -> checks == 1);
        assertTrue(served("/app_json.json", 1));
        assertEquals(files.get("/get_data_app.json"), new String(Files.readAllBytes(DATA.toPath()), "UTF-8"));
        assertEquals("التطبيق جاهز", ShadowToast.getTextOfLatestToast());
        assertEquals("1500", pref("verssin_json", "verssion_app_json"));

        activity = controller.get(); // the recreated instance loaded the ad config from the file
        assertEquals(HOST + "/lists.json", MyApp.updateDataUrl);
        start(); // the lists were never cached: they are fetched, and app_json's 1500 is now current
        // The second start both fetches the lists and asks app_json again, ending in a second
        // recreate.
        until(() -> checks == 2 && served("/app_json.json", 2));
        for (String list : LISTS) {
            // Cache key per list: "almofed_nossoss" gives "json_list_almofed", while "forod" stays
            // "json_list_forod".
            assertTrue(list, pref("json", "json_list_" + list.replace("_nossoss", "")).contains(list + " 1"));
        }
        Intent intent = new Intent().putExtra("index", "ar_forod").putExtra("html", "drouss")
                .putExtra("list_json", "json_list_forod");
        // Listitem is built from the cache this sync wrote, without touching the server.
        Listitem listitem = Robolectric.buildActivity(Listitem.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(listitem.findViewById(R.id.recyclerView)).contains("forod 1"));
    }

    @Test
    public void handleVersionUpdateBands() throws Exception {
        serveListsAndData();
        MyApp.updateDataUrl = HOST + "/lists.json";
        // "{}" in the data file stands for data already downloaded.
        Files.write(DATA.toPath(), "{}".getBytes());
        // Neither "-3" nor "0" leads to a download or a stored version, as the empty pref below
        // confirms.
        activity.handleVersionUpdate("-3", HOST + "/d");
        activity.handleVersionUpdate("0", HOST + "/d"); // the stored version: no redirect asked
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", pref("verssin_json", "verssion_app_json"));
        assertFalse(activity.isFinishing());

        files.put("/config.json", json("{'ADS_GLOBAL':{'update_contunt':{'update_verssion':'500','url_json':'"
                + HOST + "/d500'}}}"));
        activity.configUrl = HOST + "/config.json"; // reachable: its update_contunt decides
        // FetchConfigTask is an inner class, so it is created through the activity. /d500 is not
        // in the files map, so the server answers 404 and the download fails with the error toast.
        activity.new FetchConfigTask().execute(activity.configUrl);
        until(() -> served("/d500", 1) && String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("وقع خطأ"));
        assertEquals("", pref("verssin_json", "verssion_app_json")); // failed: retried at the next start
        assertEquals("", pref("verssin_json", "refrish_all"));

        // A "{}" body lets the 2500 download succeed; refrish_all is set to "all" and the activity
        // recreates.
        files.put("/d2500", "{}");
        activity.handleVersionUpdate("2500", HOST + "/d2500");
        until(() -> checks == 1);
        assertEquals("all", pref("verssin_json", "refrish_all"));

        activity = controller.get(); // recreated: its onCreate read 2500 as the app's version
        activity.handleVersionUpdate("1500", HOST + "/d1500");
        until(() -> checks == 2);
        // /d1500 is never requested, yet 1500 is stored and the lists are fetched from
        // MyApp.updateDataUrl. The cached value holds only that list, rewritten into its own
        // object under its name.
        assertFalse(served("/d1500", 1));
        assertEquals("1500", pref("verssin_json", "verssion_app_json"));
        assertEquals("{\n\"forod\": [{\"recipe_name\":\"forod 1\",\"recipe_direction\":\"d\"}]}",
                pref("json", "json_list_forod"));

        activity = controller.get(); // recreated again: 1500 now
        // With redirectForce "true", the same call opens redirectUrl and finishes instead of
        // syncing.
        MyApp.redirectForce = "true";
        MyApp.redirectUrl = "https://redirect.example/";
        activity.handleVersionUpdate("1500", HOST + "/d");
        assertEquals("https://redirect.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onStartConsumesTheRefreshFlagAndAFailedListFetchKeepsTheCache() throws Exception {
        MyApp.internetAvailable = false;
        // /missing.json has no entry yet, so the list fetch gets a 404.
        MyApp.updateDataUrl = HOST + "/missing.json";
        Files.write(DATA.toPath(), "{}".getBytes());
        activity.getSharedPreferences("json", 0).edit().putString("json_list_almofed", "old").commit();
        activity.refrish.edit().putString("refrish_all", "all").commit();
        start();
        until(() -> served("/missing.json", 1));
        Thread.sleep(300); // the task's empty result reaches onPostExecute
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh flag is consumed even though the fetch failed, the old cache entry stays,
        // and no recreate happens.
        assertEquals("", pref("verssin_json", "refrish_all"));
        assertEquals("old", pref("json", "json_list_almofed"));
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(0, checks);

        files.put("/missing.json", "{}"); // served now, but without the lists: no recreate
        activity.refrish.edit().putString("refrish_all", "all").commit();
        start();
        until(() -> served("/missing.json", 2) && !activity.loadingDialog.isShowing());
        assertEquals(0, checks);
    }

    @Test
    public void aDownloadCutShortLeavesNoFileAndNoVersion() throws Exception {
        // A length of 0 makes HttpServer send a chunked body. One byte is flushed, then the
        // handler throws, so the client sees a body cut short.
        server.createContext("/cut", ex -> {
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write('{');
            ex.getResponseBody().flush();
            throw new IOException("connection dropped");
        });
        activity.handleVersionUpdate("7", HOST + "/cut");
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("وقع خطأ"));
        // The failed download leaves neither a data file nor a stored version, so the next start
        // tries again.
        assertFalse(DATA.exists());
        assertEquals("", pref("verssin_json", "verssion_app_json"));
    }

    @Test
    public void updateDialogShowsAbove39AndItsButtonsAct() throws Exception {
        // app_json sends the data fetch to /none, which answers 404, so only the update check
        // decides what this test shows.
        files.put("/app_json.json", json("{'url_json_1':'" + HOST + "/none','get_new_data':'1'}"));
        // Pairs of update version and force flag: 39/false, 40/false, 40/true, read at r = 0, 2
        // and 4.
        String[] rounds = {"39", "false", "40", "false", "40", "true"};
        for (int round = 0; round < rounds.length; round += 2) {
            int r = round;
            // A different store URL each round lets the wait tell that this round's update.json
            // has been read.
            String store = "https://store.example/" + r;
            files.put("/update.json", json("{'update':" + rounds[r] + ",'press_to_open':'Update',"
                    + "'title_msg':'T" + r + "','message':'M','logo_updat':'','force_updat':'" + rounds[r + 1]
                    + "','url_update':'" + store + "'}"));
            // Clears dialogs from earlier rounds so the search below finds only this round's.
            ShadowDialog.reset();
            start();
            // /none is requested once per start, so round r waits for r/2 + 1 requests.
            until(() -> store.equals(activity.playStoreUrl) && served("/none", r / 2 + 1));
            Dialog dialog = null; // the update dialog, beside the data file's download dialog
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.findViewById(R.id.UpdateNow) != null) dialog = shown;
            }
            // Version 39 shows no update dialog; 40 does.
            if (r == 0) {
                assertNull(dialog);
                continue;
            }
            View close = dialog.findViewById(R.id.close);
            // The non-forced dialog (r == 2) also shows the close view's text; the forced one (r
            // == 4) does not. Example for r == 2: "T2|M|Update|" followed by the close text.
            assertEquals("T" + r + "|M|Update|" + (r == 2 ? texts(close) : ""),
                    texts(dialog.getWindow().getDecorView()));
            if (r == 2) {
                close.performClick();
                assertFalse(dialog.isShowing());
            } else {
                // Forced round: UpdateNow opens this round's store URL.
                dialog.findViewById(R.id.UpdateNow).performClick();
                assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
            }
        }
    }

    @Test
    public void updateResultSnackbarsAndReviewOnTheSixthOpening() throws Exception {
        activity.mainLinearLayout = activity.findViewById(R.id.main); // as onCreate does after the check
        View root = activity.getWindow().getDecorView();
        // Request code 124 carries the update result. Cancelled, code 1 (failed) and OK each leave
        // their own message in the main layout.
        activity.onActivityResult(124, Activity.RESULT_CANCELED, null);
        assertTrue(texts(root).contains("تم التراجع عن التحديث"));
        activity.onActivityResult(124, 1, null); // failed: a new update check runs, the store has none
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).contains("فشل التحديث"));
        activity.onActivityResult(124, Activity.RESULT_OK, null);
        assertTrue(texts(root).contains("تم التحديث بنجاح"));

        SharedPreferences review = activity.getSharedPreferences("Review", 0);
        // Each open() runs onCreate up to the check, which counts openings in "Review". The
        // opening in setUp plus four more gives 5, and no review has been requested yet.
        for (int opening = 2; opening <= 5; opening++) open();
        assertEquals(5, review.getInt("review_user", -1));
        assertTrue(ShadowLog.getLogsForTag("In-App Review").isEmpty());
        // The sixth opening resets the count to 0 and asks for a review. Under Robolectric that
        // request fails, and the failure is logged under the "In-App Review" tag.
        open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, review.getInt("review_user", -1));
        assertEquals("In-App Request Failed com.google.android.play.core.review.ReviewException: Review Error(-1)",
                ShadowLog.getLogsForTag("In-App Review").get(0).msg);
    }

    @Test
    public void ratingDialogDrawerMenuAndConsent() throws Exception {
        // Offline, with the data file and one cached list present, so startup has nothing to
        // download.
        MyApp.internetAvailable = false;
        Files.write(DATA.toPath(), "{}".getBytes());
        activity.getSharedPreferences("json", 0).edit().putString("json_list_almofed", "x").commit();
        // as onCreate does after the check
        activity.mainLinearLayout = activity.findViewById(R.id.main);
        activity.subLinearLayout = activity.findViewById(R.id.subcatigory);
        activity.subLinearLayout.setVisibility(View.GONE);
        activity.onResume();
        // With the sub-category layout gone, back shows the rating dialog; offline, its rating bar
        // is hidden.
        activity.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating == activity.ratingDialog && rating.isShowing());
        assertEquals(View.GONE, rating.findViewById(R.id.ratingBar).getVisibility());
        rating.findViewById(R.id.comm).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttps://play.google.com/store/apps/details?id=com.dalnonor.arab"));
        rating.findViewById(R.id.cancel).performClick();
        assertFalse(rating.isShowing());

        MyApp.internetAvailable = true;
        // Back online; setting 5 stars on the rating dialog opens the store page.
        activity.onResume();
        ((RatingBar) activity.ratingDialog.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals("https://play.google.com/store/apps/details?id=com.dalnonor.arab",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.takym).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.dalnonor.arab",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.app).performClick();
        assertEquals("file:///android_asset/abutapp.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        activity.findViewById(R.id.motawir).performClick();
        assertEquals(Abutadil.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.help)));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("مساعدة"));

        MyApp.internetAvailable = false;
        start(); // data file and lists present, offline: only the consent request runs
        // The consent request uses the EEA debug geography.
        assertEquals(DebugGeography.DEBUG_GEOGRAPHY_EEA, ConsentInformation.getInstance(activity).debugGeography);
        assertNotNull(activity.consentForm); // status UNKNOWN: the form is asked for and can't load

        // Exit shows the goodbye text and finishes the activity.
        activity.ratingDialog.findViewById(R.id.exit).performClick();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("نتمى زيارتنا لاحقا"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noInternetDialogWhenOfflineWithoutTheDataFile() {
        // Offline and without the data file, onStart shows the no-internet dialog and never builds
        // a consent form; cancel closes it and finishes the activity.
        MyApp.internetAvailable = false;
        activity.onStart();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).startsWith("المرجو تشغيل الأنترنيت|"));
        assertNull(activity.consentForm);
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
