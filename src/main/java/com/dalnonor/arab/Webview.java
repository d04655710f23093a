/*
 * Shows one piece of content chosen from the launching intent's extras: a remote page in a
 * WebView, a remote PDF through an embedded web viewer, a PDF bundled in the app assets in a
 * PDFView, or a block of HTML text that arrives in the "url" extra itself. onCreate picks the
 * layout and loader, then setupWebView installs the page callbacks, which keep the url and
 * loadindstate fields current and call invalidateOptionsMenu so onCreateOptionsMenu rebuilds the
 * bookmark and download items. Links and action buttons usually start a fresh instance of this
 * same activity instead of navigating in place. Bookmarks are stored as two parallel JSON string
 * lists in SharedPreferences. Banner and interstitial ads go through AdsManager.
 */
package com.dalnonor.arab;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.DragPinchManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.AssetSource;
import com.google.android.material.snackbar.Snackbar;

import ads.AdsManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Webview extends AppCompatActivity {

    public static final int FLAG_NONE = 0x0;
    public WebView mywebView;
    /**
     * Replaced in onCreate by the "url" extra, and later by onPageStarted with the address
     * actually being loaded, so bookmarking and downloading act on the current page rather than
     * the first one.
     */
    public String url = "https://study-portal.example";
    public ProgressBar progressBar;
    /**
     * loadindstate is "1" while a page loads and "0" once it has finished, and onCreateOptionsMenu
     * hides the bookmark item while it is "1". pagetitle comes from the "Title" extra, sect from
     * the "index" extra (only forwarded to the download screen), and loadedTitle from the
     * WebView's page title.
     */
    public String loadindstate = "", pagetitle, sect, loadedTitle = "";
    public CoordinatorLayout coordinatorLayout;

    public AdsManager adManager;


    /**
     * Refreshed on every tap of the download action view and in onRequestPermissionsResult; it is
     * never kept from an earlier session.
     */
    public boolean storagePermitted = false;
    /**
     * Secondary WebView that shows a bundled asset page; onCreate gives it a client that turns
     * every link into a new screen.
     */
    public WebView mysit;
    /**
     * Bar in the asset PDF layout that is hidden by default and shown only for the file-name
     * patterns checked in onCreate.
     */
    public LinearLayout action;

    /**
     * Steps back through the page history first, so the activity only closes once the WebView has
     * nothing left to go back to. A null mywebView falls straight through to the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (mywebView != null && mywebView.canGoBack()){
            mywebView.goBack();
        }
        else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "VisibleForTests"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mywebView = findViewById(R.id.webView);

        // Callers must supply extras: the bundle and the url string are both used without null
        // checks, so starting this screen without a "url" extra throws.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

         // Screens opened from intercepted links pass only "url", so they fall back to this
         // default title until a page title replaces it.
         pagetitle = bundle.getString("Title", "جاري البحث");

        url = getIntent().getStringExtra("url");
          sect = bundle.getString("index","");


        // Initialize AdsManager
        adManager = new AdsManager(this);
        // Preloading here gives the interstitial time to be ready before the user taps an action
        // bar that shows it.
        adManager.preloadInterstitial();

        if (url.startsWith("http")) {
            // The test is on the suffix only, so a PDF address followed by a query string, such as
            // "a.pdf?x=1", is loaded as an ordinary page.
            boolean pdf = url.endsWith(".pdf");

            setContentView(R.layout.activity_browser);
            mywebView = (WebView) findViewById(R.id.webView);

            if (pdf) {
                mywebView.getSettings().setJavaScriptEnabled(true);
                mywebView.getSettings().setSupportZoom(true);
                // The PDF address is appended as a query parameter without encoding, and the
                // viewer page renders the document inside the WebView.
                String googleDocs = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
                mywebView.loadUrl(googleDocs);

            } else {
                mywebView.loadUrl(url);

                 // The connectivity flag is read once, at creation. When it is false the WebView
                 // is hidden and the dialog gets the flag "exit", whose "not now" button closes
                 // this screen.
                 if (!MyApp.internetAvailable)
                {
                    mywebView.setVisibility(View.GONE);
                    showNoInternetDialog("exit");
                }
                // Because url starts with "http" here, setupWebView takes its full branch and
                // installs the client, the settings and the download handler.
                setupWebView();

            }

            // Every layout branch looks up adLayout, so each layout used here must contain it.
            RelativeLayout adLayout = findViewById(R.id.adLayout);
            adManager.showBanner(adLayout, MyApp.adsEnabled);



        } else {
            // A value containing this Arabic letter is treated as page content rather than as an
            // address, because addresses and asset paths are expected to be Latin text.
            if (url.contains("ا")) {
                setContentView(R.layout.activity_browser);
                mywebView = (WebView) findViewById(R.id.webView);

                // Wraps the text in a page with a viewport meta tag and the bundled stylesheet,
                // then adds a footer of attribution links. The stylesheet is referenced by an
                // absolute file URL, so the empty base URL does not affect it.
                mywebView.loadDataWithBaseURL("", "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                        "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/custom.css\" /></head><body>" + url + "<br><div class=\"adil\"><p> - بدعم من موقع البوابة الدراسية <a href=\"https://study-portal.example\"> study-portal.example</a></p>\n<p> - بدعم من موقع الفصل الرقمي <a href=\"https://digital-class.example\">digital-class.example</a></p></div>" +
                        "</body></html>", "text/html", "UTF-8", "");

                // In this case setupWebView only blocks long presses and loads the asset page into
                // mysit. No WebViewClient is installed on mywebView.
                setupWebView();

                RelativeLayout adLayout = findViewById(R.id.adLayout);
                adManager.showBanner(adLayout, MyApp.adsEnabled);


            } else {
                if (url.endsWith(".pdf")) {
                    if (url.startsWith("http")) {
                        setContentView(R.layout.activity_browser);
                        mywebView = (WebView) findViewById(R.id.webView);

                        mywebView.getSettings().setJavaScriptEnabled(true);
                        mywebView.getSettings().setSupportZoom(true);
                        String googleDocs = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
                        mywebView.loadUrl(googleDocs);
                    } else {

                        // Bundled PDF: url is used as a path inside the app assets, so this layout
                        // needs no network.
                        setContentView(R.layout.activity_pdf);


                        PDFView pdfView = (PDFView) findViewById(R.id.pdfView);

                        // Configure the PDF view with its default options, then load the document
                        AssetSource source = new AssetSource(url, 0);
                        // Releases any document already held by the view before the options below
                        // are applied.
                        pdfView.recycle();
                        PDFView.a(pdfView, null);
                        PDFView.b(pdfView, null);
                        PDFView.c(pdfView, null);
                        // Enables swiping on the view's gesture handler and attaches it as its own
                        // double-tap listener.
                        DragPinchManager gestureHandler = pdfView.dragPinchManager;
                        gestureHandler.isSwipeEnabled = true;
                        gestureHandler.gestureDetector.setOnDoubleTapListener(gestureHandler);
                        // Opens at the first page and scrolls pages vertically.
                        PDFView.setDefaultPage(pdfView, 0);
                        pdfView.setSwipeVertical(true);
                        pdfView.annotationRendering = false;
                        PDFView.setScrollHandle(pdfView, null);
                        // Copies the vertical flag into the gesture handler after setSwipeVertical
                        // has set it on the view, so drag direction matches page layout.
                        pdfView.dragPinchManager.swipeVertical = pdfView.swipeVertical;
                        pdfView.load(source, null, null, null, null);
                        // Hidden here and shown again only when one of the file-name checks below
                        // matches.
                        action=findViewById(R.id.action);
                        action.setVisibility(View.GONE);

                    }
                    // Show banner ad for PDF
                    RelativeLayout adLayout = findViewById(R.id.adLayout);
                    adManager.showBanner(adLayout, MyApp.adsEnabled);

                    // Exam paper: the bar opens the matching correction. For example,
                    // ".../jihawyat/book/x.pdf" becomes ".../tass7i7_jihawi/corrige/x.pdf", and
                    // one Arabic word in the title is swapped for another. The interstitial is
                    // shown first and navigation happens only in its completion callback.
                    if (url.contains("jihawyat")) {
                        action.setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.title)).setText("تصحيح الامتحان...");
                        action.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adManager.showInterstitial(new AdsManager.AdCompletionListener() {
                                    @Override
                                    public void onComplete() {
                                        Intent intent = new Intent(Webview.this, Webview.class);
                                        Bundle b = new Bundle();
                                        b.putString("Title", pagetitle.replace("امتحان", "تصحيح"));
                                        b.putString("url", url.replace("jihawyat/book", "tass7i7_jihawi/corrige"));
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        // Finishing this screen keeps exam and correction from
                                        // piling up on the back stack when the user switches
                                        // between them repeatedly.
                                        finish();
                                    }
                                });

                            }
                        });
                    }


                    // Reverse of the exam mapping: from a correction back to its exam paper, with
                    // the two title words swapped the other way.
                    if (url.contains("tass7i7_jihawi")) {
                        action.setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.title)).setText("أسئلة الامتحان...");
                        action.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adManager.showInterstitial(new AdsManager.AdCompletionListener() {
                                    @Override
                                    public void onComplete() {
                                        Intent intent = new Intent(Webview.this, Webview.class);
                                        Bundle b = new Bundle();
                                        b.putString("Title", pagetitle.replace("تصحيح", "امتحان"));
                                        b.putString("url", url.replace("tass7i7_jihawi/corrige", "jihawyat/book"));
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            }
                        });
                    }

                    if (url.contains("tass7i7_jihawi")) {
                        action.setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.title)).setText("أسئلة الامتحان...");
                        action.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adManager.showInterstitial(new AdsManager.AdCompletionListener() {
                                    @Override
                                    public void onComplete() {
                                        Intent intent = new Intent(Webview.this, Webview.class);
                                        Bundle b = new Bundle();
                                        b.putString("Title", pagetitle.replace("تصحيح", "امتحان"));
                                        b.putString("url", url.replace("tass7i7_jihawi/corrige", "jihawyat/book"));
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            }
                        });
                    }




                    // Lesson files get a bar that opens a fixed category page on the site, with a
                    // fixed title, again after the interstitial.
                    if (url.contains("drouss")) {
                        action.setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.title)).setText("دروس وفروض في مواد أخرى");
                        action.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                adManager.showInterstitial(new AdsManager.AdCompletionListener() {
                                    @Override
                                    public void onComplete() {
                                        Intent intent = new Intent(Webview.this, Webview.class);
                                        Bundle b = new Bundle();
                                        b.putString("Title", "دروس الثالثة إعدادي");
                                        b.putString("url", "https://study-portal.example/category/الثالثة-إعدادي/");
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }
                        });
                    }
                } else {


                    // Any other non-http value is loaded directly, and setupWebView then takes its
                    // full branch because the value has no Arabic letter.
                    setContentView(R.layout.activity_browser);
                    mywebView = (WebView) findViewById(R.id.webView);

                    mywebView.loadUrl(url);

                    setupWebView();


                    RelativeLayout adLayout = findViewById(R.id.adLayout);
                    adManager.showBanner(adLayout, MyApp.adsEnabled);
                }
            }
        }
        if(url.contains("facebook.com")||url.contains("youtube.com")||url.contains("play.google.com")||url.contains("www.instagram.com")){
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse(url));
            startActivity(intent1);

        }


        // Runs after whichever layout was chosen, so every layout must provide the toolbar,
        // progress bar, coordinator and mysit views looked up below.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(pagetitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar arrow through onBackPressed, so it steps back through page
                // history exactly as the system back key does.
                onBackPressed();
            }
        });


        // Assigned after setupWebView, which is fine because the page callbacks that use them only
        // fire once loading runs on the main thread after onCreate returns.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);

        mysit = (WebView) findViewById(R.id.mysit);
        mysit.getSettings().setJavaScriptEnabled(true);
        mysit.getSettings().setBuiltInZoomControls(true);
        mysit.getSettings().setDisplayZoomControls(false);
        // Links clicked in this view open in a new Webview screen
        mysit.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Only "url" is passed, so the new screen shows the default title. Returning true
                // stops mysit from navigating itself.
                Intent newpage = new Intent(Webview.this, Webview.class);
                Bundle b = new Bundle();
                b.putString("url", link);
                newpage.putExtras(b);
                startActivity(newpage);
                return true;
            }
        });

    }

    /**
     * Rebuilt each time invalidateOptionsMenu is called, which the page callbacks and the bookmark
     * toggle do, so the item visibility and star icon follow the current url and loadindstate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);

        SharedPreferences appPreferences = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
        String wordList =appPreferences.getString("links", null);


        // The bookmark item is hidden while a page is loading, so the url being saved is never
        // half-updated.
        menu.findItem(R.id.action_bookmark).setVisible(!(loadindstate.equals("1")));
        // The download item is hidden only on the screen whose title equals this particular Arabic
        // title.
        menu.findItem(R.id.dowland).setVisible(!(pagetitle.equals("معلومات عن التطبيق")));

        final File file = new File(this.url);

 final MenuItem item = menu.findItem(R.id.dowland);
 // A custom action view is used for the badge. Taps on an action view do not reach
 // onOptionsItemSelected by themselves, which is why the click listener below forwards the item by
 // hand.
 item.setActionView(R.layout.badget_lyouay);




        final FrameLayout menuActionView = (FrameLayout) item.getActionView();

        String  add_coins =getSharedPreferences("total_coins", MODE_PRIVATE).getString("add_coins", "0");

        TextView badgeTextView = (TextView) menuActionView.findViewById(R.id.cart_badge);
        badgeTextView.setText("جديد ");

        // Download flow: without the storage permission the tap requests it (request code 1) and
        // returns, so after granting the user must tap again. With it, the tap opens Dowloand_pdf,
        // or shows a snackbar when MyApp.addCoins contains "false".
        menuActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The switch in onOptionsItemSelected has no case for this id, so the call reaches
                // the superclass handler.
                onOptionsItemSelected(item);
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(Webview.this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    storagePermitted = true;
                } else {
                    storagePermitted = false;
                    Toast.makeText(getApplicationContext(), "You have not permission!!",
                            Toast.LENGTH_SHORT).show();
                }
                if (!(storagePermitted)) {
                    if (ContextCompat.checkSelfPermission(Webview.this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        int requestCode = 1;
                        if (Build.VERSION.SDK_INT >= 23) {
                            ActivityCompat.shouldShowRequestPermissionRationale(Webview.this, "android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                        ActivityCompat.requestPermissions(Webview.this,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                                requestCode);
                        return;
                    }
                } else {

                    // The folder under the external storage root is created before Dowloand_pdf
                    // starts, and it receives the same index, Title and url extras this screen was
                    // given.
                    if (!MyApp.addCoins.contains("false")) {
                        String localPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        Boolean adsEnabled=MyApp.adsEnabled;
                        String folderPath = localPath + "/اللغة العربية الأولى إعدادي";
                        File folder = new File(folderPath);

                        if (!folder.exists()) {
                            folder.mkdirs();
                        }

                        Intent newpage = new Intent(Webview.this, Dowloand_pdf.class);
                        newpage.putExtra("index", sect);
                        newpage.putExtra("Title",pagetitle);
                        newpage.putExtra("url",url);
                        startActivity(newpage);

                    } else {
                        Snackbar snackbar = Snackbar.make(coordinatorLayout, "ليس لديكم الحق في التحميل حاليا", Snackbar.LENGTH_LONG);
                        snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));


                        snackbar.show();

                    }

                }


            }
        });


        // The star is filled when the current url is in the saved links list. menu.getItem(0)
        // relies on the bookmark being the first item in the browser menu.
        if (wordList != null) {
            Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>() {}.getType();
            ArrayList<String> arrayList = (ArrayList<String>) gson.fromJson(wordList, type);


            if (arrayList.contains(url) ) {

                menu.getItem(0).setIcon(R.drawable.ic_star1);
            } else {
                menu.getItem(0).setIcon(R.drawable.ic_star);
            }
        } else {

            menu.getItem(0).setIcon(R.drawable.ic_star);
        }


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Shares the app's store listing, built from the package name, rather than the page
            // being viewed.
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,  getString(R.string.app_name)+ "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                // Skips the chooser when no app can handle ACTION_SEND, because starting an
                // unresolved intent would throw.
                if (sendIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(
                            Intent.createChooser(sendIntent, "مشاركة التطبيق")
                    );
                }
                return true;
            // Reads help.txt from the assets line by line and renders it with Html.fromHtml. HTML
            // collapses the appended newlines, so any layout must come from tags in the file.
            case R.id.help:
                final InputStream input;

                try {
                    input = getAssets().open("help.txt");
                    InputStreamReader isr = new InputStreamReader(input);
                    BufferedReader reader = new BufferedReader(isr);

                    StringBuilder buffer = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line + "\n");
                    }
                    reader.close();
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.dialoge_simple);

                    dialog.P.mTitle = "مساعدة";
                    dialog.P.mIconId = R.drawable.book;
                    @SuppressWarnings("deprecation") Spanned text = Html.fromHtml(buffer + "");
                    dialog.P.mMessage = text;


                    // The listener does nothing, and the dialog button closes the dialog by
                    // itself.
                    dialog.P.mNegativeButtonText = "إغلاق";
                    dialog.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    };

                    dialog.show();

                    return true;

                } catch (IOException e) {
                    // A missing or unreadable asset is only logged, and the item still counts as
                    // handled.
                    e.printStackTrace();
                }


                return true;
            // Toggles the current url in two parallel lists, "links" and "title_fav", where the
            // entry at index i of one belongs to the entry at index i of the other.
            case R.id.action_bookmark:
                Snackbar snackbar;
                SharedPreferences appPreferences = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
                String wordList = appPreferences.getString("links", null);
                String titleList = appPreferences.getString("title_fav", null);
                // When either key is absent, the else branch writes fresh one-entry lists to both
                // keys, replacing whatever the other key held.
                if (wordList != null && titleList != null) {
                    Gson gson = new Gson();
                       Type type = new TypeToken<ArrayList<String>>() {}.getType();
                    ArrayList<String> arrayList = (ArrayList<String>) gson.fromJson(wordList, type);
                    ArrayList<String> arrayList_title = (ArrayList<String>) gson.fromJson(titleList, new TypeToken<ArrayList<String>>() {}.getType());

                    if (arrayList.contains(url)) {
                        // The title is removed by index before the url is removed, because indexOf
                        // would return -1 afterwards. Example: links [a,b,c] and titles [A,B,C]
                        // with url b give index 1, leaving [a,c] and [A,C].
                        arrayList_title.remove(arrayList.indexOf(url));
                        arrayList.remove(url);
                        SharedPreferences.Editor editor = appPreferences.edit();
                        editor.putString("links", new Gson().toJson(arrayList));

                        editor.putString("title_fav", new Gson().toJson(arrayList_title));
                        editor.apply();


                        snackbar = Snackbar.make(coordinatorLayout, "تم حذف العنوان من المفضلة", Snackbar.LENGTH_LONG);
                    } else {
                        arrayList.add(url);
                        // Web pages store the title the WebView reports, while asset and HTML
                        // screens store the title from the launching intent.
                        if (url.startsWith("http")) {
                            arrayList_title.add(mywebView.getTitle());
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putString("links", new Gson().toJson(arrayList));

                            editor.putString("title_fav", new Gson().toJson(arrayList_title));
                            editor.apply();
                        } else {
                            arrayList_title.add(pagetitle);
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putString("links", new Gson().toJson(arrayList));

                            editor.putString("title_fav", new Gson().toJson(arrayList_title));
                            editor.apply();
                        }


                        snackbar = Snackbar.make(coordinatorLayout, "تمت إضافة العنوان الى المفضلة", Snackbar.LENGTH_LONG);
                    }
                } else {
                    ArrayList<String> arrayList = new ArrayList<>();
                    ArrayList<String> arrayList_title = new ArrayList<>();
                    arrayList.add(url);
                    arrayList_title.add(pagetitle);
                    SharedPreferences.Editor editor = appPreferences.edit();
                    editor.putString("links", new Gson().toJson(arrayList));

                    editor.putString("title_fav", new Gson().toJson(arrayList_title));
                    editor.apply();


                    snackbar = Snackbar.make(coordinatorLayout, "تمت إضافة العنوان الى المفضلة..", Snackbar.LENGTH_LONG);
                }
                // The snackbar action opens the bookmark list screen.
                snackbar.setAction("المفضلة", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent my=new Intent(Webview.this,BookmarkActivity.class);
                        startActivity(my);
                    }
                });

                snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));


                snackbar.show();

                // Rebuilds the menu so the star icon matches the new saved state.
                invalidateOptionsMenu();
                return super.onOptionsItemSelected(item);


            // Same reading and dialog steps as the help item, using the terme.html asset.
            case R.id.terme:
                try {
                    final InputStream inp = getAssets().open("terme.html");
                    InputStreamReader isp = new InputStreamReader(inp);
                    BufferedReader readerd = new BufferedReader(isp);

                    StringBuilder bufferd = new StringBuilder();
                    String lined;
                    while ((lined = readerd.readLine()) != null) {
                        bufferd.append(lined + "\n");
                    }
                    readerd.close();
                    AlertDialog.Builder dialogd = new AlertDialog.Builder(this, R.style.dialoge_simple);

                    dialogd.P.mTitle = "سياسة الخصوصية";
                    dialogd.P.mIconId = R.drawable.ic_book;
                    @SuppressWarnings("deprecation") Spanned textd = Html.fromHtml(bufferd + "");
                    dialogd.P.mMessage = textd;


                    dialogd.P.mNegativeButtonText = "إغلاق";
                    dialogd.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    };

                    dialogd.show();

                    return true;

                } catch (IOException e) {
                    e.printStackTrace();
                }


                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only request code 1, sent by the download tap, is handled. The result only updates
     * storagePermitted and does not start a download, so the user taps download again.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {

                // The result arrays are empty when the request is interrupted, so the length check
                // comes before reading the first entry.
                if (grantResults.length > 0
                        && grantResults[0] == 0) {

                    if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        storagePermitted = true;

                    } else {
                        storagePermitted = false;
                        Toast.makeText(this, "You have not permission!!",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }


    /**
     * Shows a full-screen offline notice. With flag "no" the "not now" button only closes the
     * dialog and the current page stays, as when a link is tapped offline. With any other flag,
     * such as the "exit" passed from onCreate, it also finishes the activity.
     */
    @SuppressLint("SetTextI18n")
    public final void showNoInternetDialog(String flag) {

        final Dialog dialog1 = new Dialog(this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so back presses and outside touches cannot dismiss it. Only its two
        // buttons can.
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.dialogcostum);
        // The transparent background and MATCH_PARENT size let the custom layout fill the screen
        // with its own drawing.
        Objects.requireNonNull(dialog1.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog1.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
        String message = "";


        message = "خطأ الاتصال بالأنترنيت";


        ((RatingBar) dialog1.findViewById(R.id.ratingBar)).setVisibility(View.GONE);
        ((TextView) dialog1.findViewById(R.id.textView_Title)).setText("المرجو تشغيل الأنترنيت");

        ((TextView) dialog1.findViewById(R.id.textView)).setText(message);

        ((ImageView) dialog1.findViewById(R.id.nointernet)).setVisibility(View.VISIBLE);

        Button button = (Button) dialog1.findViewById(R.id.cancel);
        button.setText("ليس الآن");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog1.dismiss();
                if (flag.equals("no"))
dialog1.dismiss();
                else
                    finish();
            }
        });

        Button button2 = (Button) dialog1.findViewById(R.id.exit);
        button2.setText("تشغيل ");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the wireless settings while the dialog stays up, so on return the user
                // still has to press "not now".
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
        dialog1.show();


    }

    /**
     * Has two branches. HTML-content screens only get long-press blocking and the mysit page. All
     * other screens get the full client, settings, download handler and back-key handling.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {

        if (!url.startsWith("http") && url.contains("ا")) {
            mywebView.setLongClickable(false);
            mywebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            // Marks loading as done straight away because no page callbacks are installed in this
            // branch, so the bookmark item stays visible.
            loadindstate = "0";
            mysit = findViewById(R.id.mysit);
            mysit.loadUrl("file:///android_asset/drouss1eme.html");
        } else {
            mywebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Checks the activity's url field, not the callback parameter, so only screens
                    // opened with a web address take the page's title into the toolbar.
                    if (Webview.this.url.startsWith("http")) {
                        loadedTitle=view.getTitle();
                        getSupportActionBar().setTitle(loadedTitle);

                    }

                    // Clearing the loading flag and rebuilding the menu brings back the bookmark
                    // item and refreshes its star for the final url.
                    loadindstate = "0";
                    progressBar.setVisibility(View.GONE);
                    invalidateOptionsMenu();

                    // mysit is assigned in onCreate after this method runs, but this callback only
                    // fires later, so the field is already set when it reloads the asset page
                    // after each finished load.
                    mysit.loadUrl("file:///android_asset/drouss1eme.html");

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);


                    loadindstate = "1";

                    progressBar.setVisibility(View.VISIBLE);


                    // Keeps the url field in step with redirects and in-place loads, so a bookmark
                    // or download saves the page actually shown.
                    if (Webview.this.url.contains("http")) {

                        Webview.this.url = url;
                        view.getUrl();
                    }
                    invalidateOptionsMenu();


                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only the spinner and menu are updated here. loadindstate is reset only in
                    // onPageFinished.
                    progressBar.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                }


                // On systems that call only this older overload, returning false lets links load
                // inside the same WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    if (String.valueOf(request.getUrl()).contains("play.google.com") || String.valueOf(request.getUrl()).contains("facebook.com") || String.valueOf(request.getUrl()).contains("youtube.com")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(request.getUrl());
                        view.getContext().startActivity(intent);
                    } else if (!MyApp.internetAvailable) {

                        showNoInternetDialog("no");

                    } else {
                        Intent newpage = new Intent(Webview.this, Webview.class);
                        Bundle b = new Bundle();
                        b.putString("url", String.valueOf(request.getUrl()));
                        newpage.putExtras(b);
                        startActivity(newpage);
                    }

                    return true;
                }


            });
            // Clearing with true also drops cached files on disk. The cache mode set below then
            // prefers cached copies, even expired ones, over the network.
            mywebView.clearCache(true);
            mywebView.clearHistory();
            mywebView.getSettings().setJavaScriptEnabled(true);
            mywebView.setHorizontalScrollBarEnabled(true);

            WebSettings settings = mywebView.getSettings();
            mywebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

            mywebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            mywebView.getSettings().setAppCacheEnabled(true);
            mywebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


            settings.setDomStorageEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setSavePassword(true);
            settings.setSaveFormData(true);
            settings.setEnableSmoothTransition(true);


            // With the wide viewport and overview mode off, pages are laid out at the device width
            // instead of being zoomed out.
            mywebView.getSettings().setUseWideViewPort(false);
            mywebView.getSettings().setLoadWithOverviewMode(false);

            // Consuming long presses blocks text selection and the link context menu.
            mywebView.setLongClickable(false);
            mywebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            // Downloads are handed to another app by opening the download address with
            // ACTION_VIEW. The MIME type and length are ignored.
            mywebView.setDownloadListener(new DownloadListener() {
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype,
                                            long contentLength) {
                    Uri uri = Uri.parse(url);
                    Intent intentp = new Intent(Intent.ACTION_VIEW);
                    intentp.setData(uri);
                    startActivity(intentp);


                }
            });


            // Handles only key-down events of the back key while the WebView has focus, stepping
            // back in history. Returning false otherwise lets the key reach onBackPressed, which
            // closes the screen when there is no history.
            mywebView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        WebView webView = (WebView) v;

                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                    return true;
                                }
                                break;
                        }
                    }

                    return false;
                }
            });
        }
    }
}
