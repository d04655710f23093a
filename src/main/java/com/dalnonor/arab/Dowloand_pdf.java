/*
 * Shows one lesson as a download screen and turns it into a PDF on external storage, gated by a
 * coin count kept in SharedPreferences and a rewarded-ad button. onCreate reads the title, url and
 * index extras, checks MyApp flags and wires the download button. Its click picks a path from the
 * shape of url: a bundled asset PDF is copied by saveStreamToFile, a remote PDF is handed to
 * another app, and a web page or an HTML fragment is loaded into the WebView and printed to PDF by
 * saveAsPdf once loading finishes. The coin count is stored as a string under "add_coins" in the
 * "total_coins" preferences; checkCoins clamps it at zero and saveStreamToFile takes one coin
 * after a copy. Both save paths first check for the target file and, if it exists, only offer to
 * open it.
 */
package com.dalnonor.arab;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdRequest;

import ads.AdsManager;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import base.BaseActivity;

import com.google.android.material.snackbar.Snackbar;

import pdfprint.PdfLayoutCallback;
import pdfprint.PdfPrinter;

import printing.PdfSaveCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ui.DialogButtonListener;
import app.ui.PdfAdLoadCallback;
import app.ui.PdfCountdownTimer;
import app.ui.ProgressDialogCallback;
import app.ui.WirelessSettingsClickListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The activity must be started with extras, because onCreate calls getExtras() on the intent
 * without a null check; the "url" extra must also be present, since the download click calls
 * startsWith on it.
 */
public class Dowloand_pdf extends BaseActivity {

    public Button downloadButton;
    public WebView webView;
    /**
     * Used both as the toolbar suffix and as the PDF file name, so "Lesson 1" becomes "Lesson
     * 1.pdf" in every save path.
     */
    public String title;
    /**
     * Overwritten in onCreate by the "url" extra, so this initial value is replaced before any
     * click handler can read it.
     */
    public String url = "https://manar-edu.example";
    public SharedPreferences prefs;
    public Button videoButton ;
    public TextView coinCountText ;
    /**
     * Parsed from the stored string in onCreate only; later changes to the stored count are read
     * back from preferences, not from this field.
     */
    public int coins ;
    public CoordinatorLayout coordinatorLayout ;
    /**
     * Holds at most one running timer: each ad-button click cancels the previous one before
     * starting a new one, and onPause cancels it.
     */
    public CountDownTimer countDownTimer;
    public long timeMillis ;
    public String index ;
    /**
     * Only checked for null here before a new rewarded ad is requested; any assignment to it
     * happens outside this activity.
     */
    public RewardedAd rewardedAd;
    public LinearLayout infoLayout ;
    public AdsManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dowloand_pdf);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        coinCountText = (TextView)findViewById(R.id.coin_count_text2);
        prefs = getSharedPreferences("total_coins", Context.MODE_PRIVATE);
        // The count is read as a string and parsed later with Integer.parseInt, so a stored value
        // that is not a plain integer throws NumberFormatException in onCreate.
        String coin_int = prefs.getString("add_coins", "0");

        Intent intent = getIntent();
        // Falls back to a default title when the key is absent; index falls back to "", so the
        // contains check in the HTML branch picks the second footer.
        title = intent.getExtras().getString("Title","جاري البحث");
        url = getIntent().getStringExtra("url");
        index = intent.getExtras().getString("index","");


        adManager = new AdsManager(this);
        webView = (WebView) findViewById(R.id.webView);
        downloadButton = (Button) findViewById(R.id.dowland);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        infoLayout = findViewById(R.id.info_file);
        // Hidden by default and shown only when addCoins is "true" and checkCoins finds at least
        // one coin.
        infoLayout.setVisibility(View.GONE);
        videoButton = findViewById(R.id.show_video_button2);

        int bookCount ;
        Long date = System.currentTimeMillis();
        // "h" is the unpadded 12-hour hour, so the string has 6 or 7 digits. For example, March 5
        // at 2:07 gives "0305207", which parses to 305207, and 305207 / 148 = 2062 with integer
        // division.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddhmm");
        String dateString = sdf.format(date);
        int day = Integer.parseInt(dateString)/148;


        // Clamps the shown figure from below: 2062 from the example becomes 3515, while December
        // 31 at 11:59 gives 12311159 / 148 = 83183 and is used as is.
        if (day < 3515){
            bookCount = 3515 ;
        }else {
            bookCount = day ;
        }



        TextView bookCountTextView = (TextView) findViewById(R.id.title8);
        SharedPreferences prefAds = getSharedPreferences("stop_ads", Context.MODE_PRIVATE);

        // With no stored timestamp the default 0 makes diff equal to the whole epoch time, so
        // seconds is far above 220 and the ad button is enabled. A timestamp later than now makes
        // diff negative and also falls into the disabled case.
        Long expired = prefAds.getLong("ExpiredDate", 0);
        Date currentTime = new Date();
        long diff = currentTime.getTime() - expired ;
        long seconds = diff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        // US grouping puts a comma every three digits, so 83183 is shown as "83,183" whatever the
        // device locale.
        String formattedNumber2 = NumberFormat.getNumberInstance(Locale.US).format(bookCount);
        bookCountTextView.setText("عدد التحميلات: أكثر من "+ formattedNumber2+ " ألف");



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setTitle("تحميل:  "+title);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // When MyApp.internetAvailable is false, only a non-cancelable full-screen dialog is shown.
        // The coin count, banner and both button listeners are never set up, so the download
        // button does nothing.
        if (!MyApp.internetAvailable){
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialogcostum);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
            ratingBar.setVisibility(View.GONE);
            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            textView_Title.setText("المرجو تشغيل الأنترنيت");

            TextView textView = (TextView) dialog.findViewById(R.id.textView);
            textView.setText("خطأ الاتصال بالأنترنيت");

            ImageView stop = (ImageView) dialog.findViewById(R.id.nointernet);
            stop.setVisibility(View.VISIBLE);

            Button cancel = (Button) dialog.findViewById(R.id.cancel);
            cancel.setText("ليس الآن");
            // The cancel button gets a DialogButtonListener with the "exit" action, and the other
            // button opens wireless settings through WirelessSettingsClickListener; the dialog
            // cannot be dismissed by back or outside touches.
            cancel.setOnClickListener(new DialogButtonListener(this, dialog, "exit"));

            Button exit = (Button) dialog.findViewById(R.id.exit);
            exit.setText("تشغيل ");
            exit.setOnClickListener(new WirelessSettingsClickListener(this));
            dialog.show();
        } else {
            // The ad button stays disabled for 220 seconds after the stored ExpiredDate timestamp.
            // Once that window has passed, the timestamp is reset to 0, so later launches take
            // this same enabled path until a new timestamp is stored.
            if (seconds <= 220){
                videoButton.setEnabled(false);
                videoButton.setText("يمكنكم إعادة مشاهدة الإعلان بعد (3د) ");
            } else {
                videoButton.setEnabled(true);
                videoButton.setText("مشاهدة الإعلان");
                //stopAds
                SharedPreferences prefAds2 = getSharedPreferences("stop_ads", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefAds2.edit();
                editor.putLong("ExpiredDate", 0);
                // Apply changes
                editor.apply();
            }
            // The completion listener is empty, so nothing in this activity waits for
            // initialization before the banner or the rewarded ad is requested.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initState) {

                }
            });

            coins = Integer.parseInt(coin_int);
            coinCountText.setText("عدد نقطكم: "+coin_int);
            // A plain string comparison: any value other than exactly "true" takes the else
            // branch, which only shows notices and wires neither button.
            if (MyApp.addCoins.equals("true")){
                // checkCoins returns false only when the stored count is zero or less. Then the ad
                // button is offered; otherwise the info panel says a download is possible and the
                // ad button is hidden. The download listener below is attached in both cases.
                if (!checkCoins()){
                    videoButton = findViewById(R.id.show_video_button2);
                    videoButton.setVisibility(View.VISIBLE);
                } else {
                    infoLayout.setVisibility(View.VISIBLE);
                    videoButton = findViewById(R.id.show_video_button2);
                    videoButton.setVisibility(View.GONE);
                    TextView textView3 = findViewById(R.id.textView3);
                    textView3.setText("يمكنك الآن تحميل الملف ");
                    TextView textView4 = findViewById(R.id.textView4);
                    textView4.setText("بعد تحميل الملف سيخصم من حسابكم 1- نقطة");
                }
                RelativeLayout mainLayout = findViewById(R.id.adLayout);
                adManager.showBanner(mainLayout, MyApp.adsEnabled);

                videoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (countDownTimer != null){
                            countDownTimer.cancel();
                        }
                        // A 10,000 ms countdown with 50 ms ticks runs in PdfCountdownTimer, which
                        // receives this activity; the button is disabled for the time being.
                        countDownTimer = new PdfCountdownTimer(Dowloand_pdf.this, 10000,50);
                        countDownTimer.start();
                        if (countDownTimer != null){
                            videoButton.setEnabled(false);
                        }

                        // A new load is only started while no rewarded ad is held, so repeated
                        // clicks do not queue more loads once one has been stored in rewardedAd.
                        if (rewardedAd == null){
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest adRequest = new AdRequest(builder);
                            RewardedAd.load(Dowloand_pdf.this, MyApp.admobVideoId, adRequest,
                                    new PdfAdLoadCallback(Dowloand_pdf.this));
                        }
                    }
                });

                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        File file = new File(url);


                        if (url.startsWith("file:///")){
                            if (url.endsWith(".pdf")){
                                String assetPath = url.replace("file:///android_asset/", "");
                                // This path is always under the external storage root, while
                                // saveAsPdf writes to getDownloadDir, which is under the public
                                // Documents directory on API 30 and later.
                                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                Boolean adsOn = MyApp.adsEnabled;
                                String folderPath = absolutePath + "/اللغة العربية الأولى إعدادي";
                                File folder = new File(folderPath);
                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }
                                String pdfFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/" + "اللغة العربية الأولى إعدادي" + "/" + title + ".pdf";
                                File pdfFile = new File(pdfFilePath);
                                // An existing copy is never overwritten; the user is only offered
                                // to open it, and no coin is taken.
                                if (pdfFile.exists()) {
                                    showFileExistsSnackbar(pdfFile);
                                } else {
                                    checkCoins();
                                    AssetManager assetManager = getApplicationContext().getAssets();
                                    try {
                                        InputStream in = assetManager.open(assetPath);
                                        File outFile = new File(folderPath, title + ".pdf");
                                        // saveStreamToFile closes both streams, then shows the
                                        // open-file dialog and takes one coin, all on the UI
                                        // thread.
                                        saveStreamToFile(in, new FileOutputStream(outFile));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        Toast.makeText(Dowloand_pdf.this, "" + e, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        } else if (url.startsWith("http") || url.startsWith("file:///")) {

                            ProgressDialog progress = new ProgressDialog(Dowloand_pdf.this);
                            progress.setMessage("جاري تحميل الصفحة...");
                            progress.show();
                            // Made non-cancelable so the user cannot dismiss it; it is closed
                            // either right below for PDFs or in onPageFinished for pages.
                            progress.setCancelable(false);

                            // A remote PDF is not rendered or saved here: it is handed to whatever
                            // app handles ACTION_VIEW for that URI, so no coin is taken and no
                            // file is written by this activity.
                            if (url.endsWith(".pdf")){
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                // No page is loaded in this case, so the progress dialog has to be closed here
                                progress.dismiss();

                            } else {
                                webView.loadUrl(url);
                            }


                            WebViewClient webViewClient;
                            // Set on the shared WebView after the load is started; each click
                            // installs a fresh client, replacing the one from an earlier click.
                            webViewClient = new WebViewClient() {

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    Snackbar.make(coordinatorLayout, "تم تحميل الصفحة بنجاح", Snackbar.LENGTH_LONG).show();
                                    progress.dismiss();
                                    // Every finished page load triggers a save attempt to
                                    // getDownloadDir, named after title. A second load of the same
                                    // title finds the existing file and shows the snackbar
                                    // instead.
                                    saveAsPdf(Dowloand_pdf.this, getDownloadDir());
                                }

                                @Override
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    super.onPageStarted(view, url, favicon);
                                    Snackbar.make(coordinatorLayout, "يجب الانتظار حتى تتم تحميل الصفحة", Snackbar.LENGTH_LONG).show();

                                }

                                @Override
                                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                    super.onReceivedError(view, request, error);
                                }
                            };


                            webView.setWebViewClient(webViewClient);

                        }  else {

                            StringBuilder sb ;

                            // In this branch url holds HTML content rather than an address; it is
                            // placed as-is between the stylesheet header and the support footer.
                            String teamplet = "</body></html>";
                            String head1 ="<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"+"\n"
                                    +"<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/css_for_dowland_pdf.css\" /></head><body>";

                            //show footer line
                            String footer1 = "<br><div class=\"karim\"><p> - ذ.كـــــريم المنصوري ،مدينة الواحة <a href=\"https://manar-edu.example\"> manar-edu.example</a></p></div>";
                            String footer2 = "<br><div class=\"karim\"><p> - يسعى طاقم موقع منار التعليمي إلى مساعدتكم وتيسير عملية البحث عن الدروس ، المرجو مشاركة هذا العمل <a href=\"https://manar-edu.example\"> manar-edu.example</a></p></div>";
                            String thanks = "<br><div class=\"karim\"><p> - بدعم من موقع منار التعليمي <a href=\"https://manar-edu.example\"> manar-edu.example</a></p>\n" +
                                    "<p> - بدعم من موقع متمدرس <a href=\"https://moutamadriss.ma\">moutamadriss.ma</a></p></div>";
                            String beforBooy = teamplet;


                            // Picks the first footer when index contains "ar_logha", for example
                            // "ar_logha_3", and the second one otherwise, including for the
                            // default empty index.
                            if (index.contains("ar_logha")){
                                sb = new StringBuilder(head1 + footer1 + url + thanks + beforBooy);
                            } else {
                                sb = new StringBuilder(head1 + footer2 + url + thanks + beforBooy);
                            }


                            // Loads the assembled page as UTF-8 HTML, which keeps the Arabic text
                            // intact. The page links the stylesheet from the app's assets.
                            webView.loadDataWithBaseURL("", sb.toString(), "text/html", "UTF-8", "");
                            WebViewClient webViewClient;
                            webViewClient = new WebViewClient() {

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    Snackbar.make(coordinatorLayout, "تم تحميل الصفحة بنجاح", Snackbar.LENGTH_LONG).show();
                                    // Unlike the http branch, no progress dialog is open here, so
                                    // only the snackbar and the save attempt follow.
                                    saveAsPdf(Dowloand_pdf.this, getDownloadDir());

                                }

                                @Override
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    super.onPageStarted(view, url, favicon);

                                }

                                @Override
                                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                    super.onReceivedError(view, request, error);
                                }
                            };

                            webView.setWebViewClient(webViewClient);

                        }

                    }
                });

            } else {
                // Reached when addCoins is not "true": only notices change, and neither the ad
                // button nor the download button gets a listener.
                TextView desclamer = (TextView)findViewById(R.id.textView11);
                desclamer.setText("إما أنك تجاوزت الحد المسموح به من الإعلانات، أو أن الإعلانات متوقفة من المصدر");
                TextView youtube = (TextView)findViewById(R.id.textView9);
                youtube.setVisibility(View.INVISIBLE);

                TextView tvPromo = (TextView)findViewById(R.id.title);
                tvPromo.setText("نتوقع أن خدمة زيادة النقط داخل التطبيق متوقفة حاليا، " +
                        "يرجى الاتصال بمطور التطبيق إذاكان هذا الأمر يزعجكم");

                coinCountText.setText("لا يمكنك مشاهدة الإعلان حاليا..");

            }

        }



    }

    /**
     * Returns false only when the stored count is zero or less while addCoins is "true". In that
     * case it also rewrites the stored value as "0", so a count of "-2" is reset to "0". With
     * addCoins anything else it always returns true.
     */
    public final Boolean checkCoins() {
        SharedPreferences prefs = getSharedPreferences("total_coins", Context.MODE_PRIVATE);
        int coins_count = Integer.parseInt(prefs.getString("add_coins", "0"));
        if (coins_count <= 0 && MyApp.addCoins.equals("true")) {

            // Save the updated value back to shared preferences
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("add_coins", "0");
            editor.apply();
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is only cancelled when coins are enabled, which matches the only branch of
        // onCreate that can start one.
        if (MyApp.addCoins.equals("true")){
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The browser menu is reused, with its bookmark and download items hidden, so only share,
        // help and the terms item remain relevant here.
        getMenuInflater().inflate(R.menu.browser, menu);
        MenuItem bookmarkMenuItem = menu.findItem(R.id.action_bookmark);
        bookmarkMenuItem.setVisible(false);//show/hide
        MenuItem dowland = menu.findItem(R.id.dowland);
        dowland.setVisible(false);//show/hide

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the app name followed by a store link built from this package
            // name.
            String shareString = getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareString);
            sendIntent.setType("text/plain");
            // Opens the chooser only if some app can handle the ACTION_SEND intent, so on a device
            // with none the tap does nothing yet is still consumed.
            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(sendIntent, "مشاركة التطبيق"));
            }

            return true;
        }

        if (item.getItemId() ==R.id.help) {
            InputStream is ;
            try {
                is = getAssets().open("help.txt");
                InputStreamReader isr = new InputStreamReader(is);
                // Each line is read and joined with "\n", but Html.fromHtml treats newlines as
                // whitespace, so line breaks only show if the asset text contains HTML tags.
                BufferedReader rd = new BufferedReader(isr);
                StringBuilder text = new StringBuilder();
                String h;
                while ((h = rd.readLine()) != null)
                {
                    text.append(h)
                            .append("\n");
                }
                rd.close();
                AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.dialoge_simple);
                // Fills the builder's AlertParams fields directly instead of calling its setters;
                // the negative button's empty listener lets the default dismissal close the
                // dialog.
                AlertController.AlertParams params = builder.P;
                params.mTitle = "مساعدة";
                params.mIconId = R.drawable.book;
                params.mMessage = Html.fromHtml("" + text);
                params.mNegativeButtonText = "إغلاق";
                params.mNegativeButtonListener = (dialog, which) -> {

                };
                builder.show();
                return true;
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            return true;
        }

        item.getItemId();
        item.getItemId();

        if (item.getItemId() == R.id.terme) {
            InputStream is ;
            try {
                is = getAssets().open("terme.html");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader rd = new BufferedReader(isr);
                StringBuilder text = new StringBuilder();
                String h;
                while ((h = rd.readLine()) != null)
                {
                    text.append(h)
                            .append("\n");
                }
                rd.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.dialoge_simple);
                AlertController.AlertParams params = builder.P;
                params.mTitle = "سياسة الخصوصية";
                params.mIconId = R.drawable.ic_book;
                params.mMessage = Html.fromHtml("" + text);
                params.mNegativeButtonText = "إغلاق";
                params.mNegativeButtonListener = (dialog, which) -> {

                };
                builder.show();
                return true;
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            return true;
        }



        // Any other item, including the navigation items not handled above, is passed to the
        // superclass.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onResume() {
        super.onResume();



    }

    @Override
    public void onBackPressed() {


        // Routes back presses through the dispatcher, so any registered OnBackPressedCallback runs
        // before the activity finishes.
        getOnBackPressedDispatcher().onBackPressed();

    }



    public File getDownloadDir() {
        File downloadDir ;
        // On API 30 and later the folder goes under the public Documents directory; earlier
        // versions use a folder of the same name directly under the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Boolean adsOn = MyApp.adsEnabled;
            downloadDir = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/اللغة العربية الأولى إعدادي");
        }else {
            Boolean adsOn = MyApp.adsEnabled;
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/اللغة العربية الأولى إعدادي");
        }

        // mkdirs creates any missing parent folders; its result is not checked, so a failed
        // creation only shows up later when the PDF is written.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir;
    }

    public final void showFileExistsSnackbar(File pdfFile) {
        // Shown whenever a save path finds its target file already present; its action opens that
        // file in a PDF viewer.
        Snackbar snackbar = Snackbar.make(coordinatorLayout, "الملف موجود مسبقا", Snackbar.LENGTH_LONG);
        snackbar.setAction("فتح الملف ", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack, so leaving
                    // it returns straight to this screen. A missing viewer ends in the catch block
                    // and is only logged.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        int color = getResources().getColor(R.color.colorYellow);
        snackbar.setActionTextColor(color);
        snackbar.show();
    }

    /**
     * Copies in 1 KB chunks until read returns -1, then closes both streams. The target path is
     * rebuilt from title under the external storage root, which is the same file onCreate's copy
     * branch wrote to.
     */
    public final void saveStreamToFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
        in.close();
        out.close();

        Boolean adsOn = MyApp.adsEnabled;
        String pdfFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + "اللغة العربية الأولى إعدادي" + "/" + title + ".pdf";
        File pdfFile = new File(pdfFilePath);
        showOpenFileDialog(pdfFile);


        SharedPreferences prefs = getSharedPreferences("total_coins", Context.MODE_PRIVATE);
        String coin_int = prefs.getString("add_coins", "0");
        int coins_count = Integer.parseInt(coin_int);
        // Takes one coin only while the count is above zero and coins are enabled, so "3" becomes
        // "2" and "0" stays "0"; apply writes the new value asynchronously.
        if (coins_count > 0 && MyApp.addCoins.equals("true")){


            // Save the updated value back to shared preferences
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("add_coins", ""+(Integer.parseInt(coin_int)-1));
            editor.apply();
        }
    }

    /**
     * Static and given the activity explicitly, so the WebView clients can call it; it reads title
     * and webView from that activity.
     */
    public static void saveAsPdf(Dowloand_pdf activity, File downloadDir) {
        final String EXTENSION = ".pdf";
        final String fileName = "/" + activity.title + EXTENSION;
        // For example, a title of "Lesson 1" with the Documents folder gives
        // ".../Documents/<folder>/Lesson 1.pdf".
        final File destinationFile = new File(downloadDir + fileName);

        if (destinationFile.exists()) {
            activity.showFileExistsSnackbar(destinationFile);
        } else {
            // Only the clamping side effect of checkCoins takes place here; its result does not
            // decide whether the save continues.
            activity.checkCoins();

            ProgressDialog progress = new ProgressDialog(activity);
            progress.setMessage("جاري التحميل...");
            progress.show();
            progress.setCancelable(false);

            WebView webView = activity.webView;

            ProgressDialogCallback callback = new ProgressDialogCallback(activity, progress);

            // Check if the device is running Android Marshmallow or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 101;
                activity.requestPermissions(permissions, MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
                progress.dismiss();
            } else {
                String jobName = activity.getString(R.string.app_name) + " Document";
                // A4, 600 by 600 dpi and no margins; the same attributes are passed both to
                // PdfPrinter and to onLayout, so layout and output use one page setup.
                PrintAttributes printAttributes = new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build();

                PdfPrinter printAttributesWrapper = new PdfPrinter(printAttributes);
                PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter(jobName);
                PdfSaveCallback printDocumentAdapterWrapper =
                        new PdfSaveCallback(callback);

                // Drives the WebView's print adapter directly with no print dialog: onLayout is
                // called with no previous attributes and no cancellation signal. PdfLayoutCallback
                // is given the adapter, folder, file name and the wrapped progress callback for
                // the steps that follow.
                printDocumentAdapter.onLayout(null, printAttributes, null,
                        new PdfLayoutCallback(printAttributesWrapper, printDocumentAdapter, downloadDir, fileName, printDocumentAdapterWrapper), null);
            }
        }
    }

    /**
     * Non-cancelable, so the user must pick one of the two buttons; both end by cancelling the
     * dialog.
     */
    public final void showOpenFileDialog(final File pdfFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mMessage = "هل تريد فتح الملف الآن";
        params.mCancelable = false;
        params.mPositiveButtonText = "نعم";
        params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Cancelling here and again after the try block is harmless, since cancelling
                    // an already cancelled dialog has no further effect.
                    dialog.cancel();
                }
                dialog.cancel();
            }
        };
        params.mNegativeButtonText = "ليس الآن";
        params.mNegativeButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                dialog.cancel();
            }
        };

        builder.create().show();
    }




}
