package com.dalnonor.arab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.ui.AdFullScreenCallback;
import app.ui.AdLoadCallback;
import app.ui.PdfAdLoadCallback;
import app.ui.PdfFullScreenCallback;

/** Dowloand_pdf (coins, rewarded video, downloads, menu) and ADS_vedio. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadScreenTest.PrintingWebView.class)
public class DownloadScreenTest {

    static final String FOLDER = "اللغة العربية الأولى إعدادي";
    static final String BUNDLED = "file:///android_asset/pdf/test.pdf";
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MyApp.addCoins = "true";
    }

    @After
    public void tearDown() {
        MyApp.addCoins = "false";
        MyApp.internetAvailable = true;
    }

    SharedPreferences coins() {
        return app.getSharedPreferences("total_coins", Context.MODE_PRIVATE);
    }

    long expiredDate() {
        return app.getSharedPreferences("stop_ads", Context.MODE_PRIVATE).getLong("ExpiredDate", -1);
    }

    Dowloand_pdf start(String balance, String url, String index) {
        coins().edit().putString("add_coins", balance).commit();
        Intent intent = new Intent(app, Dowloand_pdf.class)
                .putExtra("Title", "درس").putExtra("url", url).putExtra("index", index);
        Dowloand_pdf activity = Robolectric.buildActivity(Dowloand_pdf.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The visible texts under a view, one a line (the snackbar stand-in sits in the coordinator). */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** A served rewarded ad: the stand-in serves none, so this one pays a reward of 1 when shown. */
    static class ServedAd extends RewardedAd {
        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            listener.onUserEarnedReward(new RewardItem(1, "coins"));
        }
    }

    // Job 1: the screen with the coin service on and a balance of 2. As the code is written
    // (checkCoins true), it shows the download info and button and hides the video button.
    @Test
    public void screenShowsCountBalanceAndDownloadInfo() {
        Dowloand_pdf activity = start("2", BUNDLED, "");

        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("عدد التحميلات: أكثر من "));
        assertTrue(shown, shown.contains("عدد نقطكم: 2"));
        assertTrue(shown, shown.contains("يمكنك الآن تحميل الملف"));
        assertTrue(activity.downloadButton.isShown());
        assertEquals(View.GONE, activity.videoButton.getVisibility());
        assertEquals("تحميل:  درس", activity.getActionBar().getTitle());
    }

    // The video button: shown when the balance is 0 or less (a negative one is stored back as
    // "0"), disabled within 220 s of the last reward, enabled after it with ExpiredDate reset to 0.
    @Test
    public void videoButtonWaits220SecondsAfterAReward() {
        long now = System.currentTimeMillis();
        app.getSharedPreferences("stop_ads", Context.MODE_PRIVATE).edit()
                .putLong("ExpiredDate", now - 200_000).commit();
        Dowloand_pdf activity = start("-1", BUNDLED, "");
        assertTrue(activity.videoButton.isShown());
        assertFalse(activity.videoButton.isEnabled());
        assertEquals("يمكنكم إعادة مشاهدة الإعلان بعد (3د) ", activity.videoButton.getText().toString());
        assertEquals("0", coins().getString("add_coins", null));
        assertFalse(activity.infoLayout.isShown());

        app.getSharedPreferences("stop_ads", Context.MODE_PRIVATE).edit()
                .putLong("ExpiredDate", now - 240_000).commit();
        activity = start("0", BUNDLED, "");
        assertTrue(activity.videoButton.isEnabled());
        assertEquals("مشاهدة الإعلان", activity.videoButton.getText().toString());
        assertEquals(0, expiredDate());
    }

    // Coin service off: the text that it is off. No internet: the dialog, whose buttons open the
    // wireless settings and go back.
    @Test
    public void coinServiceOffAndNoInternetDialog() {
        MyApp.addCoins = "false";
        Dowloand_pdf activity = start("5", BUNDLED, "");
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("خدمة زيادة النقط داخل التطبيق متوقفة حاليا"));
        assertTrue(shown, shown.contains("لا يمكنك مشاهدة الإعلان حاليا.."));

        MyApp.addCoins = "true";
        MyApp.internetAvailable = false;
        activity = start("5", BUNDLED, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("المرجو تشغيل الأنترنيت"));
        dialog.findViewById(R.id.exit).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    // Job 2: the countdown on the button; no ad is served, so it ends in the snackbar and retry.
    @Test
    public void videoButtonCountsDownAndWithNoAdOffersRetry() {
        Dowloand_pdf activity = start("0", BUNDLED, "");
        activity.videoButton.performClick();
        assertFalse(activity.videoButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.videoButton.getText().toString().startsWith("لحظة من فضلك: "));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(activity.videoButton.isEnabled());
        assertEquals("حاول مرة أخرى", activity.videoButton.getText().toString());
        assertTrue(texts(activity.coordinatorLayout).contains("لم يتم العثور على إعلان مناسب"));
    }

    // Job 2: a loaded ad is shown with PdfFullScreenCallback and PdfRewardListener; the reward is
    // added and stored with its time, and the download info replaces the video button.
    @Test
    public void loadedAdRewardRaisesBalanceAndShowsDownloadInfo() {
        Dowloand_pdf activity = start("0", BUNDLED, "");
        activity.videoButton.performClick();
        ServedAd ad = new ServedAd();
        long before = System.currentTimeMillis();
        new PdfAdLoadCallback(activity).onAdLoaded(ad);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertTrue(ad.fullScreenCallback instanceof PdfFullScreenCallback);
        assertEquals("جاهز الآن", ShadowToast.getTextOfLatestToast());
        assertEquals("1", coins().getString("add_coins", null));
        assertTrue(expiredDate() >= before);
        assertTrue(texts(activity.coinCountText).contains("عدد نقطكم: 1"));
        assertTrue(activity.downloadButton.isShown());
        assertEquals(View.GONE, activity.videoButton.getVisibility());
        // The countdown was cancelled: its no-ad ending never came.
        assertFalse(texts(activity.coordinatorLayout).contains("لم يتم العثور"));
    }

    byte[] asset() throws IOException {
        try (InputStream in = app.getAssets().open("pdf/test.pdf")) {
            return in.readAllBytes();
        }
    }

    File bundledOut() {
        return new File(Environment.getExternalStorageDirectory(), FOLDER + "/درس.pdf");
    }

    // Job 3: the bundled PDF is copied to external storage, a coin is taken and opening it is
    // offered; a second try finds the file, shows the snackbar and writes nothing.
    @Test
    public void bundledPdfIsCopiedOnceAndCostsOneCoin() throws Exception {
        Dowloand_pdf activity = start("2", BUNDLED, "");
        activity.downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(asset(), Files.readAllBytes(bundledOut().toPath()));
        assertEquals("1", coins().getString("add_coins", null));
        AlertDialog open = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(open.isShowing());
        assertEquals("هل تريد فتح الملف الآن", shadowOf(open).getMessage().toString());
        open.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(bundledOut().getPath(), view.getData().getPath());

        bundledOut().setLastModified(1000);
        activity.downloadButton.performClick();
        assertEquals(1000, bundledOut().lastModified());
        assertEquals("1", coins().getString("add_coins", null));
        assertTrue(texts(activity.coordinatorLayout).contains("الملف موجود مسبقا"));
    }

    /**
     * Robolectric's WebView can't print, and its PdfDocument has no native part to draw with, so
     * this WebView hands out a print adapter that lays out one page and writes the one-page PDF
     * from the assets into the descriptor it is given.
     */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String jobName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                     CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(jobName).setPageCount(1).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                    CancellationSignal signal, WriteResultCallback callback) {
                    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("pdf/test.pdf")) {
                        new FileOutputStream(destination.getFileDescriptor()).write(in.readAllBytes());
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } catch (IOException e) {
                        callback.onWriteFailed(e.toString());
                    }
                }
            };
        }
    }

    // Job 3: a text lesson is wrapped in the page, loaded, and when it has loaded it is saved as
    // <title>.pdf in the download folder through PdfLayoutCallback and PdfSaveCallback (driven by
    // the test's print adapter above, since Robolectric's WebView can't print), with a progress
    // dialog that is dismissed before the file is offered to open.
    @Test
    public void textLessonIsSavedAsPdfThroughThePrintAdapter() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dowloand_pdf activity = start("2", "<p>الدرس الأول</p>", "ar_logha");
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        activity.downloadButton.performClick();
        String page = shadowOf(activity.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("ذ.كـــــريم المنصوري") && page.contains("<p>الدرس الأول</p>"));
        shadowOf(Looper.getMainLooper()).idle();

        File saved = new File(activity.getDownloadDir(), "درس.pdf");
        assertArrayEquals(asset(), Files.readAllBytes(saved.toPath()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) assertFalse(dialog.isShowing());
        }
        assertEquals("هل تريد فتح الملف الآن",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    // The print path's rules: without the storage permission it asks for it and writes nothing;
    // a file already there gives the snackbar and is not printed again.
    @Test
    public void printPathAsksForPermissionAndKeepsAnExistingFile() throws Exception {
        Dowloand_pdf activity = start("2", "<p>درس</p>", "");
        Dowloand_pdf.saveAsPdf(activity, activity.getDownloadDir());
        File saved = new File(activity.getDownloadDir(), "درس.pdf");
        assertFalse(saved.exists());
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Files.write(saved.toPath(), new byte[]{1});
        Dowloand_pdf.saveAsPdf(activity, activity.getDownloadDir());
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(saved.toPath()));
        assertTrue(texts(activity.coordinatorLayout).contains("الملف موجود مسبقا"));
    }

    // Job 5: the menu's share, help and privacy items.
    @Test
    public void menuSharesAndShowsHelpAndPrivacy() {
        Dowloand_pdf activity = start("2", BUNDLED, "");
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "share.app";
        sharer.activityInfo.name = "share.app.Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dalnonor.arab"));

        shadowOf(activity).clickMenuItem(R.id.help);
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("مساعدة", shadowOf(help).getTitle().toString());
        assertTrue(shadowOf(help).getMessage().toString().contains("اختر الكتاب المدرسي"));

        shadowOf(activity).clickMenuItem(R.id.terme);
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("سياسة الخصوصية", shadowOf(terms).getTitle().toString());
        assertTrue(shadowOf(terms).getMessage().toString().contains("لا يجمع هذا التطبيق"));
    }

    // Job 4: ADS_vedio shows the balance; its button counts down and with no ad offers a retry; a
    // loaded ad's reward of 1 raises 2 to 3, stores it and its time, and leaves the button
    // disabled with the "3 minutes" text.
    @Test
    public void adsVedioCountsDownAndAddsTheReward() {
        coins().edit().putString("add_coins", "2").commit();
        ADS_vedio video = Robolectric.buildActivity(ADS_vedio.class).setup().get();
        assertEquals("عدد نقطكم: 2", video.coinCountText.getText().toString());

        video.videoButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(video.videoButton.isEnabled());
        assertEquals("حاول مرة أخرى", video.videoButton.getText().toString());

        video.videoButton.performClick();
        long before = System.currentTimeMillis();
        new AdLoadCallback(video).onAdLoaded(new ServedAd());
        assertEquals("3", coins().getString("add_coins", null));
        assertTrue(expiredDate() >= before);
        assertEquals("عدد نقطكم: 3", video.coinCountText.getText().toString());
        assertFalse(video.videoButton.isEnabled());
        assertEquals("يمكنكم إعادة مشاهدة الإعلان بعد 3 دقائق", video.videoButton.getText().toString());
        assertTrue(video.rewardedAd.fullScreenCallback instanceof AdFullScreenCallback);
    }
}
