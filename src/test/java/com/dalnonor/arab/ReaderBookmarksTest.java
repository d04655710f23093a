/*
 * Robolectric tests that start the reader (Webview) and BookmarkActivity with string extras and
 * check what they load, start, store and show. The start helper builds each activity and runs
 * main-looper tasks due within 200 ms, so work the activity posts at startup is done before any
 * assertion. Bookmarks live in the SharedPreferences file PREFERENCES_NAME as two JSON-style
 * arrays, "links" and "title_fav", kept in step by index. Tests seed or read that file directly
 * and drive menus, links and list clicks through Robolectric shadows.
 */
package com.dalnonor.arab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import ads.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class ReaderBookmarksTest {

    private static final String TEXT = "درس النحو: الجملة الاسمية";

    /**
     * The file name must match the one the app writes to, since tests both seed bookmarks here and
     * read the app's changes back. Mode 0 is MODE_PRIVATE.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES_NAME", 0);
    }

    /**
     * MyApp and AdsManager fields are static, so a value one test sets, such as internetAvailable
     * = false, can carry into the next test unless it is reset here. addCoins is not reset, so
     * each test that needs it sets it itself.
     */
    @Before
    public void notAtTheAdTurn() {
        MyApp.adsFirstControl = "1000";
        MyApp.internetAvailable = true;
        AdsManager.adCounter = 0;
    }

    /**
     * Extras come as key/value pairs: ("url", X, "Title", "درس") puts url=X and Title=درس. An odd
     * count throws ArrayIndexOutOfBoundsException at extras[i + 1]. setup() runs the lifecycle
     * through resume and makes the activity visible.
     */
    private <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    private Menu menu(Activity activity) {
        // Idling first lets any pending menu rebuild run, so the returned menu shows the latest
        // state, such as a star icon that has just changed.
        shadowOf(Looper.getMainLooper()).idle();
        return ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private int starIcon(Activity activity) {
        // Gives the drawable resource id the icon was created from, so a test can compare it with
        // R.drawable.ic_star or ic_star1 instead of comparing Drawable objects.
        return shadowOf(menu(activity).findItem(R.id.action_bookmark).getIcon()).getCreatedFromResId();
    }

    private static WebResourceRequest link(String url) {
        // A minimal main-frame GET request with a user gesture, no redirect and no headers. Only
        // the URL differs between calls.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given text
     * exactly. A null view is neither type and gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void readerShowsTextPagesAndPdfs() {
        // Passing index "1" makes the second web view, mysit, load drouss1eme.html. The lesson
        // text itself goes through loadDataWithBaseURL wrapped in HTML that links custom.css.
        Webview text = start(Webview.class, "url", TEXT, "Title", "درس", "index", "1");
        String html = shadowOf(text.mywebView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(TEXT));
        assertTrue(html.contains("href=\"file:///android_asset/css/custom.css\""));
        assertEquals("file:///android_asset/drouss1eme.html", shadowOf(text.mysit).getLastLoadedUrl());

        Webview page = start(Webview.class, "url", "http://127.0.0.1:8765/lesson.html");
        assertEquals("http://127.0.0.1:8765/lesson.html", shadowOf(page.mywebView).getLastLoadedUrl());
        WebViewClient client = shadowOf(page.mywebView).getWebViewClient();
        // Returning true means the reader does not load the link in place. It opens it in a new
        // activity, with the link as the url extra.
        assertTrue(client.shouldOverrideUrlLoading(page.mywebView, link("http://127.0.0.1:8765/next.html")));
        assertEquals("http://127.0.0.1:8765/next.html", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        client.shouldOverrideUrlLoading(page.mywebView, link("https://www.youtube.com/watch?v=1"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
        // With no connection, the same link shows a dialog and starts nothing. The later null
        // check proves no intent was queued.
        MyApp.internetAvailable = false;
        client.shouldOverrideUrlLoading(page.mywebView, link("http://127.0.0.1:8765/next.html"));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "المرجو تشغيل الأنترنيت"));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        // Back with history calls goBack exactly once and keeps the activity. Back without history
        // finishes it.
        shadowOf(page.mywebView).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(page.mywebView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(page.mywebView).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());

        Webview onlinePdf = start(Webview.class, "url", "http://127.0.0.1:8765/a.pdf");
        // A remote .pdf is not loaded directly. Its URL is appended to the Google Drive viewer
        // address with embedded=true.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=http://127.0.0.1:8765/a.pdf",
                shadowOf(onlinePdf.mywebView).getLastLoadedUrl());

        // A local PDF under /sdcard/jihawyat gets a pdfView and the correction title. Clicking
        // action opens book1's matching corrige1.pdf under /sdcard/tass7i7_jihawi and finishes
        // this reader.
        Webview exam = start(Webview.class, "url", "/sdcard/jihawyat/book1.pdf", "Title", "امتحان 1");
        assertNotNull(exam.findViewById(R.id.pdfView));
        assertEquals("تصحيح الامتحان...", ((TextView) exam.findViewById(R.id.title)).getText().toString());
        exam.action.performClick();
        Intent corrige = shadowOf(exam).getNextStartedActivity();
        assertEquals("/sdcard/tass7i7_jihawi/corrige1.pdf", corrige.getStringExtra("url"));
        assertEquals("تصحيح 1", corrige.getStringExtra("Title"));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void starAddsThenRemovesThePage() {
        Webview reader = start(Webview.class, "url", TEXT, "Title", "درس");
        assertEquals(R.drawable.ic_star, starIcon(reader));

        // The first tap adds the page. Each array holds one entry, and the icon switches to
        // ic_star1.
        shadowOf(reader).clickMenuItem(R.id.action_bookmark);
        assertEquals("[\"" + TEXT + "\"]", prefs().getString("links", null));
        assertEquals("[\"درس\"]", prefs().getString("title_fav", null));
        assertEquals(R.drawable.ic_star1, starIcon(reader));
        // The message bar is the coordinator's last child. The view at index 1 inside it is the
        // action that opens BookmarkActivity.
        View bar = reader.coordinatorLayout.getChildAt(reader.coordinatorLayout.getChildCount() - 1);
        assertTrue(shows(bar, "تمت إضافة العنوان الى المفضلة.."));
        ((ViewGroup) bar).getChildAt(1).performClick();
        assertEquals(BookmarkActivity.class.getName(),
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

        // A second tap on the same page removes it and leaves both arrays empty, so adding and
        // removing is a toggle keyed on the current url.
        shadowOf(reader).clickMenuItem(R.id.action_bookmark);
        assertEquals("[]", prefs().getString("links", null));
        assertEquals("[]", prefs().getString("title_fav", null));
        assertEquals(R.drawable.ic_star, starIcon(reader));
        assertTrue(shows(reader.coordinatorLayout, "تم حذف العنوان من المفضلة"));
    }

    @Test
    public void webAddressWithArabicLettersShowsThePageTitle() {
        String address = "http://127.0.0.1:8765/category/الثالثة-إعدادي/";
        Webview page = start(Webview.class, "url", address, "Title", "دروس");
        // onPageFinished is called directly because no page really loads. The title must equal the
        // address exactly, Arabic letters included, with no percent-encoding.
        shadowOf(page.mywebView).getWebViewClient().onPageFinished(page.mywebView, address);
        assertEquals(address, page.getActionBar().getTitle());
    }

    @Test
    public void backFromABundledPdfFinishes() {
        // A PDF bundled under android_asset finishes on the first back press, with no history
        // check.
        Webview pdf = start(Webview.class, "url", "file:///android_asset/pdf/test.pdf", "Title", "كتاب");
        pdf.onBackPressed();
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void starTwiceOnAWebPageKeepsTheOtherBookmarks() {
        // commit() writes synchronously, so the seeded bookmark is in place before the activity
        // reads preferences at startup.
        prefs().edit().putString("links", "[\"" + TEXT + "\"]").putString("title_fav", "[\"درس\"]").commit();
        Webview page = start(Webview.class, "url", "http://127.0.0.1:8765/lesson.html", "Title", "صفحة");
        shadowOf(page).clickMenuItem(R.id.action_bookmark);
        assertTrue(prefs().getString("links", null).contains("http://127.0.0.1:8765/lesson.html"));
        shadowOf(page).clickMenuItem(R.id.action_bookmark);
        // Adding and then removing the web page leaves the earlier entry exactly as seeded, in
        // both arrays.
        assertEquals("[\"" + TEXT + "\"]", prefs().getString("links", null));
        assertEquals("[\"درس\"]", prefs().getString("title_fav", null));
    }

    @Test
    public void bookmarksListOpenAndDelete() {
        // Titles may repeat ("A" twice). Only position ties a title to its link.
        prefs().edit().putString("links", "[\"http://127.0.0.1:8765/a.html\",\"" + TEXT
                + "\",\"http://127.0.0.1:8765/b.html\"]").putString("title_fav", "[\"A\",\"B\",\"A\"]").commit();
        BookmarkActivity activity = start(BookmarkActivity.class);
        ListView list = activity.bookmarkList;
        assertEquals(3, list.getAdapter().getCount());
        // ListView creates no item views under Robolectric until populateItems, and shows() needs
        // those views to find the titles.
        shadowOf(list).populateItems();
        assertTrue(shows(list, "A") && shows(list, "B"));

        // Position 1 opens TEXT with title B, the second entry of each array, so list position
        // maps straight to array index.
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Webview.class.getName(), opened.getComponent().getClassName());
        assertEquals(TEXT, opened.getStringExtra("url"));
        assertEquals("B", opened.getStringExtra("Title"));

        // The long click is sent through the listener with a null view, which this listener
        // accepts. Position 2 is the second "A".
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit).performClick();
        // Idling lets the dismissal and list refresh posted by the exit click run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Deleting position 2 removes b.html and the last "A" but keeps the first "A": removal is
        // by index, not by title.
        assertEquals("[\"http://127.0.0.1:8765/a.html\",\"" + TEXT + "\"]", prefs().getString("links", null));
        assertEquals("[\"A\",\"B\"]", prefs().getString("title_fav", null));
        assertEquals(2, activity.bookmarkItems.size());
        assertEquals("B", activity.bookmarkItems.get(1).get("title_fav"));
    }

    @Test
    public void shareAndDownloadBadge() {
        // Registers a handler for text/plain ACTION_SEND so the package manager has an activity to
        // offer for the share intent.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo sender = new ResolveInfo();
        sender.activityInfo = new ActivityInfo();
        sender.activityInfo.packageName = "share.target";
        sender.activityInfo.name = "share.target.Send";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, sender);
        Webview reader = start(Webview.class, "url", TEXT, "Title", "درس", "index", "2");
        shadowOf(reader).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is the app name, a newline, then the Play Store details URL for this
        // package.
        assertEquals(reader.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id="
                + reader.getPackageName(),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // The download badge is the action view of the dowland menu item, so clicks go to the view
        // rather than through clickMenuItem.
        View badge = menu(reader).findItem(R.id.dowland).getActionView();
        badge.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(reader).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity. Consuming it here
        // means the next read returns the download intent.
        shadowOf(reader).getNextStartedActivity(); // the permission request

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyApp.addCoins = "true";
        badge.performClick();
        // With permission granted and addCoins "true", the click starts Dowloand_pdf with url,
        // Title and index passed through unchanged.
        Intent download = shadowOf(reader).getNextStartedActivity();
        assertEquals(Dowloand_pdf.class.getName(), download.getComponent().getClassName());
        assertEquals(TEXT, download.getStringExtra("url"));
        assertEquals("درس", download.getStringExtra("Title"));
        assertEquals("2", download.getStringExtra("index"));

        MyApp.addCoins = "false";
        // With addCoins "false", the click starts nothing and shows a message in the coordinator
        // layout instead.
        badge.performClick();
        assertEquals(null, shadowOf(reader).getNextStartedActivity());
        assertTrue(shows(reader.coordinatorLayout, "ليس لديكم الحق في التحميل حاليا"));
    }
}
