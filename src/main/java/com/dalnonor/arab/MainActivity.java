/*
 * Runs the app's home screen. Three section entries swap in a shared sub-menu, and each of its
 * five items opens Listitem with a list key. The screen also keeps the downloaded content file and
 * the cached section lists current. onCreate builds a Realtime Database root reference and sets up
 * ads, an app update check and an in-app review counter; onStart then decides, after a short
 * delay, whether to fetch the remote config, refetch the nine lists or show a no-internet dialog.
 * FetchConfigTask passes the server version to handleVersionUpdate, which by version range runs
 * DownloadFileTask (writes localFile) or FetchListsTask (writes the "json" preferences). The
 * stored version is applied only when that task succeeds, and success calls recreate(), so
 * onCreate and onStart run again on the new data.
 */
package com.dalnonor.arab;

import com.google.android.play.core.review.ReviewService;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.play.core.internal.PlayCoreLogger;

import com.bumptech.glide.Glide;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewInfoRequest;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Tasks;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdsManager;

import app.ui.CancelClickListener;
import app.ui.ExitClickListener;
import app.ui.RatingChangeListener;
import app.ui.ReviewCallbacks;
import app.ui.ReviewFlowListener;
import app.ui.ReviewResultListener;
import app.ui.ShareClickListener;
import app.ui.UpdateConfigListener;
import app.ui.UpdateDataListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoManager;

import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;

/**
 * Its fields are shared with the inner AsyncTask classes: FetchListsTask sets and dismisses
 * loadingDialog, handleVersionUpdate builds downloadDialog for DownloadFileTask, and both tasks
 * apply editors taken from refrish.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Owned by FetchListsTask: each onPreExecute replaces it with a new dialog, and onPostExecute
     * dismisses whatever dialog this field holds at that moment.
     */
    public ProgressDialog loadingDialog;
    /**
     * Root of the Realtime Database, built in onCreate. onStart listens on its "update" child, and
     * FetchConfigTask falls back to its "app_json" child when the config download fails.
     */
    public DatabaseReference databaseRef;
    /**
     * The "verssin_json" preferences: "verssion_app_json" holds the applied content version, and
     * "refrish_all" flags a full list refresh for the next onStart.
     */
    public SharedPreferences refrish;
    /**
     * Rebuilt by every handleVersionUpdate call, then shown in DownloadFileTask.onPreExecute and
     * dismissed in its onPostExecute.
     */
    public ProgressDialog downloadDialog;
    /**
     * appVersion is reloaded from "verssion_app_json" in onCreate and compared as a string with
     * the server version, so "07" and "7" count as different versions and trigger an update.
     */
    public String versiTag, urlTag, queryTag, titleTag, messageTag, appVersion = "0";
    /**
     * Built anew in each onResume and shown only from onBackPressed when neither the sub-menu nor
     * the drawer is open.
     */
    public Dialog ratingDialog;
    /**
     * Created in onCreate before any view work. The section click handlers, onResume and
     * updateAdLayout all go through this one instance.
     */
    public AdsManager adsManager;
    public TextView title;
    public ImageView imagewajiha;
    /**
     * Assigned in showConsentForm before load() is called, so the listener's onConsentFormLoaded
     * can show the form through this field.
     */
    public ConsentForm consentForm;
    /**
     * Linearlayout is the category menu and subLinearLayout the sub-menu; onCreate hides the
     * sub-menu, and the section handlers and onBackPressed swap the two. mainLinearLayout anchors
     * the update Snackbars.
     */
    public LinearLayout mainLinearLayout, subLinearLayout, Linearlayout;
    /**
     * Obtained in onCreate and used again in onActivityResult to request update info after an
     * update flow fails.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * The five parts are joined in this order and compared with getPackageName() near the end of
     * onCreate.
     */
    public String encodedPart1 = "c";
    public String encodedPart2 = "om.aw";
    public String encodedPart3 = "lai";
    public String encodedPart4 = "3dadi.ar";
    public String encodedPart5 = "ab";

    public String playStoreUrl = "https://play.google.com/store/apps/details?id=com.dalnonor.arab";
    /**
     * Written only by DownloadFileTask. Its existence decides whether onCreate calls
     * MyApp.loadAdConfig, whether onStart shows the no-internet dialog, and whether
     * handleVersionUpdate must download before comparing versions.
     */
    public final File localFile = new File("/data/data/com.dalnonor.arab/get_data_app.json");
    /**
     * Fetched by FetchConfigTask from onStart. The JSON must contain ADS_GLOBAL.update_contunt
     * with the string fields update_verssion and url_json.
     */
    public String configUrl = "https://app-data.example/apps/1eme_college_arabe/get_data_app.json";

    /**
     * Only request code 124 is handled. Any result other than RESULT_CANCELED or RESULT_OK is
     * reported as a failure, and the request on appUpdateManager is issued again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode,data);

        if (requestCode == 124)
        {
            if (resultCode == RESULT_CANCELED)
            {
                Snackbar.make(mainLinearLayout
                        , "تم التراجع عن التحديث "
                        , Snackbar.LENGTH_SHORT).show();
            }
            else if(resultCode != RESULT_OK)
            {
                Snackbar.make(mainLinearLayout
                        , "فشل التحديث"
                        , Snackbar.LENGTH_SHORT).show();

                // The retry attaches the same listener type that onCreate uses and delivers the
                // result on the main thread, so the listener can touch views.
                Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ReviewResultListener(this));
            }
            else
            {
                Snackbar.make(mainLinearLayout
                        , "تم التحديث بنجاح"
                        , Snackbar.LENGTH_SHORT).show();
            }
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before every findViewById below; titlefirbase, adLayout, the
        // menus and the toolbar all come from activity_homee.
        setContentView(R.layout.activity_homee);

        // initializeApp runs before FirebaseApp.getInstance() below, which throws
        // IllegalStateException when no default app has been initialized.
        FirebaseApp.initializeApp(this);

        // Resolve the Realtime Database URL and get the root reference
        FirebaseApp dbInstance = FirebaseApp.getInstance();
        // checkNotDeleted comes before each read of options, so a deleted app fails here instead
        // of handing back stale configuration.
        dbInstance.checkNotDeleted();
        String db = dbInstance.options.databaseUrl;
        if (db == null) {
            dbInstance.checkNotDeleted();
            if (dbInstance.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            dbInstance.checkNotDeleted();
            db = builder.append(dbInstance.options.projectId).append("-default-rtdb.firebaseio.com").toString();
        }

        FirebaseDatabase database;
        // The class lock keeps this lookup from interleaving with other threads doing the same
        // FirebaseDatabase lookup.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(db)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            dbInstance.checkNotDeleted();
            FirebaseDatabaseComponent component = dbInstance.componentRuntime.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            // parseUrl splits the URL into repoInfo and path. Only a bare root URL is accepted, so
            // a URL ending in a child path such as "/users" throws here.
            ParsedUrl parsedUrl = Utilities.parseUrl(db);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + db
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }
        // database.repo is created once, on first use, and reused by every later onCreate, including
        // the ones that recreate() triggers.
        synchronized (database) {
            if (database.repo == null) {
                database.repo = RepoManager.createRepo(database.context, database.repoInfo, database);
            }
        }
        // Path.EMPTY_PATH makes this the root reference; onStart and FetchConfigTask add children
        // to it.
        databaseRef = new DatabaseReference(database.repo, Path.EMPTY_PATH);

        // The same file is opened again below.
        refrish = getSharedPreferences("verssin_json", MODE_PRIVATE);


        // The cast requires the application object to be a MyApp; any other class throws
        // ClassCastException here.
        MyApp myApp = (MyApp) getApplicationContext();
        // Ad settings are loaded only once localFile exists. On a first run, before any download,
        // MyApp keeps whatever values it starts with.
        if (localFile.exists()) myApp.loadAdConfig();


        adsManager = new AdsManager(this);
        // Preloaded here because every sub-menu item shows an interstitial before opening its
        // list.
        adsManager.preloadInterstitial();


        title = (TextView) findViewById(R.id.titlefirbase);
        imagewajiha = (ImageView) findViewById(R.id.imagewajiha);

        refrish = getSharedPreferences("verssin_json", MODE_PRIVATE);
        // Defaults to "0" until a download or list fetch for a server version has succeeded.
        appVersion = refrish.getString("verssion_app_json", "0");

        // showMessageApp selects the header mode. "true" shows the message text, the optional
        // image and a banner. "native" shows the header offline and replaces it with a native ad
        // online. Any other value leaves both as laid out.
        if (MyApp.showMessageApp.equals("true")) {
            title.setText("" + MyApp.messageApp);
            // An empty image URL hides the image view; there is no placeholder for it.
            if (MyApp.imageMessageApp.equals("")) {
                imagewajiha.setVisibility(View.GONE);
            } else {
                // Glide loads the image asynchronously into imagewajiha and shows R.drawable.book
                // until the image arrives.
                Glide.get(this).requestManagerRetriever.get(this).load(MyApp.imageMessageApp).placeholder(R.drawable.book).into(imagewajiha);
            }

            RelativeLayout adLayout = findViewById(R.id.adLayout);
            // MyApp.adsEnabled is passed as the banner flag, the same flag that the consent form's
            // result updates.
            adsManager.showBanner(adLayout, MyApp.adsEnabled);
        } else if (MyApp.showMessageApp.equals("native")) {
            LinearLayout header = findViewById(R.id.header);

            // The header stays visible only when MyApp.internetAvailable is false. Otherwise a
            // native ad takes its place.
            if (!MyApp.internetAvailable) header.setVisibility(View.VISIBLE);
            else
            {
                LinearLayout nativeLayout = findViewById(R.id.nativeLayout);
                adsManager.loadNativeAd(nativeLayout);
                header.setVisibility(View.GONE);
            }
        }

        // Create the update manager once and check for an update
        Context appContext = getApplicationContext();
        AppUpdateComponent updateComponent;
        // The holder is created under the class lock, so a process gets one AppUpdateComponent and
        // every later onCreate, including one after recreate(), reuses it.
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context innerContext = appContext.getApplicationContext();
                // The module falls back to the given context when its getApplicationContext()
                // returns null.
                AppUpdateModule module = new AppUpdateModule(innerContext != null ? innerContext : appContext);
                AppUpdateComponentHolder.component = new AppUpdateComponent(module);
            }
            updateComponent = AppUpdateComponentHolder.component;
        }
        appUpdateManager = (AppUpdateManager) updateComponent.module.provideAppUpdateManager();
        Task<AppUpdateInfo> request = appUpdateManager.getAppUpdateInfo();

        // The update info result goes to a ReviewResultListener bound to this activity, on the
        // main thread; onActivityResult repeats this pairing after a failed update.
        request.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ReviewResultListener(this));
        // One editor serves both branches below and is applied once at the end.
        SharedPreferences.Editor fetchNewValue = getSharedPreferences("Review", MODE_PRIVATE).edit();


        //Count how many times the user opens the app
        int appOpenCount = getSharedPreferences("Review", MODE_PRIVATE).getInt("review_user", 0);
        // The count rises by one per onCreate, including the onCreate that follows recreate().
        // Trace: stored values 0 to 4 become 1 to 5, and the run that reads 5 starts the review
        // request and writes 0.
        if (appOpenCount >= 5) {


            Context context = getApplicationContext();
            // Falls back to the activity itself when the application context is null.
            if (context == null) context = this;
            ReviewManager manager = new ReviewManager(new ReviewService(context));
            ReviewService service = manager.service;
            PlayCoreLogger logger = ReviewService.logger;
            logger.info("requestInAppReview (%s)", service.packageName);
            Task<ReviewInfo> flow;
            // With no connection, flow is an already failed task carrying ReviewException(-1), so
            // no request is sent and only the listeners below react.
            if (service.connection == null) {
                logger.error("Play Store app is either not installed or not the official version");
                flow = Tasks.forException(new ReviewException(-1));
            } else {
                TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
                // The same source serves as both the request callback and the result holder, and
                // flow is its task, which completes when the request finishes.
                service.connection.runRequest(new ReviewInfoRequest(service, source, source), source);
                flow = source.getTask();
            }
            // Both listeners are attached whichever path produced flow; the failure listener runs
            // on the main thread.
            flow.addOnCompleteListener(new ReviewFlowListener(this, manager));
            flow.addOnFailureListener(TaskExecutors.MAIN_THREAD, ReviewCallbacks.instance);
            // The counter is reset even when service.connection is null and no flow was started.
            fetchNewValue.putInt("review_user", 0);
        } else fetchNewValue.putInt("review_user", appOpenCount + 1);
        fetchNewValue.apply();


        // Stop if the package name was changed
        if (
                getPackageName().compareTo(encodedPart1 + encodedPart2 + encodedPart3 + encodedPart4 + encodedPart5) != 0
        )
        {
            // throw null throws a NullPointerException, which ends onCreate before the menus, the
            // toolbar and the drawer are set up.
            throw null;



        }


        // The Snackbars in onActivityResult attach to this view.
        mainLinearLayout = findViewById(R.id.main);

        subLinearLayout = findViewById(R.id.subcatigory);
        // The sub-menu starts hidden. onBackPressed treats its visibility as the sign that a
        // section is open.
        subLinearLayout.setVisibility(View.GONE);
        Linearlayout = findViewById(R.id.category);

        // Each of the three section entries runs the same steps: hide the category menu, show the
        // sub-menu, give the toolbar a back arrow and the section title, then rebind the five
        // shared sub-menu items to that section's list keys.
        LinearLayout almo5tar = findViewById(R.id.almo5tar);
        almo5tar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Linearlayout.setVisibility(View.GONE);
                subLinearLayout.setVisibility(View.VISIBLE);
                if (subLinearLayout.getVisibility() == View.VISIBLE) {

                    // setSupportActionBar is called again so the new title and navigation icon
                    // take effect. The back arrow routes to onBackPressed, which restores the
                    // category menu.
                    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                    setSupportActionBar(toolbar);

                    toolbar.setTitle("المختار في اللغة العربية");
                    toolbar.setNavigationIcon(R.drawable.ic_back);
                    toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }

                // The five sub-menu views are shared by all three sections. Their listeners are
                // replaced each time a section opens, so they always belong to the last section
                // opened.
                LinearLayout drouss = findViewById(R.id.nosouss);
                drouss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list opens only from onComplete, so it depends on AdsManager calling
                        // that callback once the interstitial step ends.
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                // Listitem receives three extras. list_json names the key in the
                                // "json" preferences that FetchListsTask fills, here
                                // json_list_almo5tar.
                                Intent clear = new Intent(MainActivity.this,Listitem.class);
                                clear.putExtra("index","ar_drouss");
                                clear.putExtra("html","drouss");
                                clear.putExtra("list_json","json_list_almo5tar");
                                startActivity(clear);
                            }
                        });
                    }
                });
                // In this section this item passes index "ar_drouss", while the other two sections
                // pass "ar_logha" with the same json_list_darss_logha key.
                LinearLayout darss_logha = findViewById(R.id.darss_logha);
                darss_logha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent clear = new Intent(MainActivity.this,Listitem.class);
                                clear.putExtra("index","ar_drouss");
                                clear.putExtra("html","drouss");
                                clear.putExtra("list_json","json_list_darss_logha");
                                startActivity(clear);
                            }
                        });
                    }
                });
                LinearLayout incha2 = findViewById(R.id.incha2);
                incha2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent clear = new Intent(MainActivity.this,Listitem.class);
                                clear.putExtra("index","ar_incha2");
                                clear.putExtra("html","drouss");
                                clear.putExtra("list_json","json_list_incha2");
                                startActivity(clear);
                            }
                        });
                    }
                });
                // Only the nosouss and tatbi9at items use per-section list keys. incha2, forod and
                // darss_logha open the same stored list from every section.
                LinearLayout tatbi9at = findViewById(R.id.tatbi9at);
                tatbi9at.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent clear = new Intent(MainActivity.this,Listitem.class);
                                clear.putExtra("index","ar_tatbi9at");
                                clear.putExtra("html","drouss");
                                clear.putExtra("list_json","json_list_tatbi9at_almo5tar");
                                startActivity(clear);
                            }
                        });
                    }
                });
                LinearLayout forod = findViewById(R.id.forod);
                forod.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent clear = new Intent(MainActivity.this,Listitem.class);
                                clear.putExtra("index","ar_forod");
                                clear.putExtra("html","drouss");
                                clear.putExtra("list_json","json_list_forod");
                                startActivity(clear);
                            }
                        });
                    }
                });
                // The five item titles are set on every open and are identical in all three
                // sections.
                TextView wajihaTitle1 = findViewById(R.id.title1);
                wajihaTitle1.setText("النصوص القرائية");
                TextView wajihaTitle2 = findViewById(R.id.title2);
                wajihaTitle2.setText("الدرس اللغوي");
                TextView wajihaTitle3 = findViewById(R.id.title3);
                wajihaTitle3.setText("التعبير والإنشاء");
                TextView wajihaTitle4 = findViewById(R.id.title4);
                wajihaTitle4.setText("التطبيقات");
                TextView wajihaTitle5 = findViewById(R.id.title5);
                wajihaTitle5.setText("الفروض");
            }
        });

        // Same steps as the almo5tar entry, with the almofed title and list keys.
        LinearLayout almofed = findViewById(R.id.almofed);
        almofed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Linearlayout.setVisibility(View.GONE);
                subLinearLayout.setVisibility(View.VISIBLE);
                if (subLinearLayout.getVisibility() == View.VISIBLE) {

                    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                    setSupportActionBar(toolbar);

                    toolbar.setTitle("المفيد في اللغة العربية");
                    toolbar.setNavigationIcon(R.drawable.ic_back);
                    toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }

                LinearLayout drouss = findViewById(R.id.nosouss);
                drouss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_drouss");
                                list.putExtra("html","drouss");
                                // json_list_almofed is also the key onStart checks to tell whether
                                // the lists were ever stored.
                                list.putExtra("list_json","json_list_almofed");
                                startActivity(list);
                            }
                        });
                    }
                });
                LinearLayout darss_logha = findViewById(R.id.darss_logha);
                darss_logha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_logha");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_darss_logha");
                                startActivity(list);
                            }
                        });
                    }
                });
                LinearLayout incha2 = findViewById(R.id.incha2);
                incha2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_incha2");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_incha2");
                                startActivity(list);
                            }
                        });
                    }
                });
                LinearLayout tatbi9at = findViewById(R.id.tatbi9at);
                tatbi9at.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_tatbi9at");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_tatbi9at_almofed");
                                startActivity(list);
                            }
                        });
                    }
                });
                LinearLayout forod = findViewById(R.id.forod);
                forod.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_forod");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_forod");
                                startActivity(list);
                            }
                        });
                    }
                });
                TextView wajihaTitle1 = findViewById(R.id.title1);
                wajihaTitle1.setText("النصوص القرائية");
                TextView wajihaTitle2 = findViewById(R.id.title2);
                wajihaTitle2.setText("الدرس اللغوي");
                TextView wajihaTitle3 = findViewById(R.id.title3);
                wajihaTitle3.setText("التعبير والإنشاء");
                TextView wajihaTitle4 = findViewById(R.id.title4);
                wajihaTitle4.setText("التطبيقات");
                TextView wajihaTitle5 = findViewById(R.id.title5);
                wajihaTitle5.setText("الفروض");
            }
        });
        // Same steps again for the ara2id entry, with its own title and its nosouss and tatbi9at
        // keys.
        LinearLayout rais = findViewById(R.id.ara2id);
        rais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Linearlayout.setVisibility(View.GONE);
                subLinearLayout.setVisibility(View.VISIBLE);
                if (subLinearLayout.getVisibility() == View.VISIBLE) {

                    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                    setSupportActionBar(toolbar);

                    toolbar.setTitle("الرائد في اللغة العربية");
                    toolbar.setNavigationIcon(R.drawable.ic_back);
                    toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }

                LinearLayout drouss = findViewById(R.id.nosouss);
                drouss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_drouss");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_ara2id");
                                startActivity(list);
                            }
                        });
                    }
                });
                LinearLayout darss_logha = findViewById(R.id.darss_logha);
                darss_logha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_logha");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_darss_logha");
                                startActivity(list);
                            }
                        });
                    }
                });
                LinearLayout incha2 = findViewById(R.id.incha2);
                incha2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_incha2");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_incha2");
                                startActivity(list);
                            }
                        });
                    }
                });
                LinearLayout tatbi9at = findViewById(R.id.tatbi9at);
                tatbi9at.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_tatbi9at");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_tatbi9at_ara2id");
                                startActivity(list);
                            }
                        });
                    }
                });
                LinearLayout forod = findViewById(R.id.forod);
                forod.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsManager.showInterstitial(new AdsManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                Intent list = new Intent(MainActivity.this,Listitem.class);
                                list.putExtra("index","ar_forod");
                                list.putExtra("html","drouss");
                                list.putExtra("list_json","json_list_forod");
                                startActivity(list);
                            }
                        });
                    }
                });
                TextView wajihaTitle1 = findViewById(R.id.title1);
                wajihaTitle1.setText("النصوص القرائية");
                TextView wajihaTitle2 = findViewById(R.id.title2);
                wajihaTitle2.setText("الدرس اللغوي");
                TextView wajihaTitle3 = findViewById(R.id.title3);
                wajihaTitle3.setText("التعبير والإنشاء");
                TextView wajihaTitle4 = findViewById(R.id.title4);
                wajihaTitle4.setText("التطبيقات");
                TextView wajihaTitle5 = findViewById(R.id.title5);
                wajihaTitle5.setText("الفروض");
            }
        });


        // The drawer toggle is built once here; onBackPressed builds a new one each time it
        // returns to the category menu.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );


        drawer.addDrawerListener(toggle);


        toggle.syncState();

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_costom);


        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // A null tint list keeps the drawer icons in their own colors instead of the theme tint.
        navigationView.setItemIconTintList(null);


    }

    /**
     * The drawer has no menu: its entries are views that onClick(View) handles.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each asset entry reads a bundled file, joins its lines with "\n" and shows the result
        // through Html.fromHtml in an AlertDialog with one close button. An IOException skips the
        // dialog, but the item is still reported as handled.
        int id = item.getItemId();
        if (id == R.id.help) {

            try {
                InputStream input = getAssets().open("help.txt");
                InputStreamReader inputReader = new InputStreamReader(input);
                BufferedReader buffer = new BufferedReader(inputReader);

                String line;
                StringBuilder text = new StringBuilder();
                while ((line = buffer.readLine()) != null) {
                    text.append(line + "\n");

                }
                buffer.close();

                // The builder's P fields are set directly instead of through setTitle, setIcon,
                // setMessage and setNegativeButton.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialoge_simple);

                builder.P.mTitle = "مساعدة";
                builder.P.mIconId = R.drawable.book;
                builder.P.mMessage = Html.fromHtml("" + text);

                // The listener does nothing; the dialog closes itself when its negative button is
                // pressed.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };
                builder.P.mNegativeButtonText = "إغلاق";
                builder.P.mNegativeButtonListener = listener;
                builder.show();


            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;

        } else if (id == R.id.abutmy) {

            try {
                InputStream input = getAssets().open("abutmy.txt");
                InputStreamReader inputReader = new InputStreamReader(input);
                BufferedReader buffer = new BufferedReader(inputReader);

                String line;
                StringBuilder text = new StringBuilder();
                while ((line = buffer.readLine()) != null) {
                    text.append(line + "\n");

                }
                buffer.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialoge_simple);

                // Same pattern as help, reading abutmy.txt with the developer image as the icon.
                builder.P.mTitle = "عن المطوّر";
                builder.P.mIconId = R.drawable.image_dev;

                builder.P.mMessage = Html.fromHtml("" + text);

                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };
                builder.P.mNegativeButtonText = "إغلاق";
                builder.P.mNegativeButtonListener = listener;
                builder.show();


            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;

        } else if (id == R.id.abutapp) {
            try {
                // Same pattern with abutapp.html, which onClick(View) also loads into Webview as a
                // page.
                InputStream input = getAssets().open("abutapp.html");
                InputStreamReader inputReader = new InputStreamReader(input);
                BufferedReader buffer = new BufferedReader(inputReader);

                String line;
                StringBuilder text = new StringBuilder();
                while ((line = buffer.readLine()) != null) {
                    text.append(line + "\n");
                }
                buffer.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialoge_simple);
                builder.P.mTitle = "عن التطبيق";
                builder.P.mIconId = R.drawable.book;
                builder.P.mMessage = Html.fromHtml("" + text);

                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };
                builder.P.mNegativeButtonText = "إغلاق";
                builder.P.mNegativeButtonListener = listener;
                builder.show();


            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;

        } else if (id == R.id.Close) {
            // Close goes through onBackPressed, so from the category menu with the drawer closed
            // it shows the rating dialog instead of finishing.
            onBackPressed();
            return true;

        }else if (id == R.id.terme) {

            try {
                // Same pattern with terme.html, shown under the privacy policy title.
                InputStream input = getAssets().open("terme.html");
                InputStreamReader inputReader = new InputStreamReader(input);
                BufferedReader buffer = new BufferedReader(inputReader);

                String line;
                StringBuilder text = new StringBuilder();
                while ((line = buffer.readLine()) != null) {
                    text.append(line + "\n");

                }
                buffer.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialoge_simple);
                builder.P.mTitle = "سياسة الخصوصية";
                builder.P.mIconId = R.drawable.ic_book;
                builder.P.mMessage = Html.fromHtml("" + text);

                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };
                builder.P.mNegativeButtonText = "إغلاق";
                builder.P.mNegativeButtonListener = listener;
                builder.show();


            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume, so each return to the activity gets a fresh dialog and a fresh
        // native ad request.
        ratingDialog = new Dialog(this);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and outside taps do not close it; only its own buttons'
        // listeners act on it.
        ratingDialog.setCancelable(false);
        ratingDialog.setContentView(R.layout.dialogcostum);
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent window background with a full-screen layout lets dialogcostum draw its own
        // frame.
        ratingDialog.getWindow().setLayout
                (
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );


        RatingBar RatingBar = (RatingBar) ratingDialog.findViewById(R.id.ratingBar);
        TextView textView = (TextView) ratingDialog.findViewById(R.id.textView);
        TextView comm = (TextView) ratingDialog.findViewById(R.id.comm);
        LinearLayout nativeLayout = (LinearLayout) ratingDialog.findViewById(R.id.nativeLayout);
        // A native ad is requested into the dialog whether or not the device is online.
        adsManager.loadNativeAd(nativeLayout);
        // With MyApp.internetAvailable false, the rating prompt becomes a share prompt. The rating
        // bar is hidden and the comm button shares the app.
        if (!MyApp.internetAvailable) {
            RatingBar.setVisibility(View.GONE);
            textView.setText("شكرا لمشاركة التطبيق مع زملائك");
            comm.setVisibility(View.VISIBLE);
            comm.setText("مشاركة");
            comm.setOnClickListener(new ShareClickListener(this));
        }
        // The rating listener is attached even when the bar has just been hidden for the offline
        // case.
        RatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        Button cancel = (Button) ratingDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new CancelClickListener(this));

        Button exit = (Button) ratingDialog.findViewById(R.id.exit);
        exit.setOnClickListener(new ExitClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back works on three levels. An open sub-menu returns to the category menu, an open
        // drawer closes, and otherwise the rating dialog is shown; super.onBackPressed is never
        // called in this method.
        if (subLinearLayout.getVisibility() == View.VISIBLE) {

            Linearlayout.setVisibility(View.VISIBLE);
            subLinearLayout.setVisibility(View.GONE);


            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            // A new toggle is added each time to bring the drawer icon back in place of the back
            // arrow that the section handlers set.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_costom);

            // The title is set after setSupportActionBar so it replaces the section title left on
            // the toolbar.
            toolbar.setTitle("الرئيسية");


        } else {

            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {


                try {
                    // Shows the dialog built in onResume; any exception from show() is printed and
                    // ignored.
                    if (ratingDialog != null) ratingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }


    /**
     * Handles three views by id: the about page opens in Webview from a local asset, motawir opens
     * Abutadil, and takym opens the store page for the running package. Any other id returns
     * without starting anything.
     */
    public void onClick(View v) {
        Intent goAcivity;
        int id = v.getId();
        if (id == R.id.app) {

            goAcivity = new Intent(this, Webview.class);
            goAcivity.putExtra("Title", "معلومات عن التطبيق");
            goAcivity.putExtra("url", "file:///android_asset/abutapp.html");

        } else if (id == R.id.motawir) {

            goAcivity = new Intent(getApplicationContext(), Abutadil.class);

        } else if (id == R.id.takym) {
            goAcivity = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));

        } else return;

        startActivity(goAcivity);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The awla menu supplies the help, about, close and privacy items that
        // onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.awla, menu);
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
       // "refrish_all" is set to "all" once a download for versions 2000 and up succeeds. It is
       // consumed once here and cleared whether or not the fetch succeeds.
       SharedPreferences.Editor refrish2 = refrish.edit();
        if (refrish.getString("refrish_all", "").equals("all"))
        {
            // The lists are fetched with no editor, so nothing in "verssin_json" changes when this
            // fetch ends.
            new FetchListsTask(null).execute(MyApp.updateDataUrl);
            refrish2.putString("refrish_all", "");
            refrish2.apply();
        }

        // The no-internet dialog appears only when offline and localFile is missing. Offline with
        // a file present, the delayed block still runs.
        if (MyApp.internetAvailable==false && !localFile.exists()) showNoInternetDialog();
        else
        {
            // The 500 ms delay posts the work to the main thread's looper, so it runs after
            // onStart has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // An empty json_list_almofed with localFile present means the lists were never
                    // stored. Online, they are fetched from updateDataUrl, or the config is
                    // fetched first while that URL is still empty.
                    if (getSharedPreferences("json", MODE_PRIVATE).getString("json_list_almofed","").equals("") && localFile.exists())
                    {
                        if (MyApp.internetAvailable)
                        {
                            if (MyApp.updateDataUrl.equals(""))
                            {
                                new FetchConfigTask().execute(configUrl);

                                Toast.makeText(MainActivity.this, "إذ لم يشتغل التطبيق بشكل صحيح ، قم بحذف التطبيق وإعادة تحميله", Toast.LENGTH_SHORT).show();
                            }
                            else new FetchListsTask(null).execute(MyApp.updateDataUrl);

                        }
                        else showNoInternetDialog();
                    }

                    if (MyApp.internetAvailable)
                    {
                        // Both listeners watch the same "update" child, and each is called with
                        // its current value and again on every change.
                        databaseRef.child("update").addValueEventListener(new UpdateConfigListener(MainActivity.this));

                        databaseRef.child("update").addValueEventListener(new UpdateDataListener(MainActivity.this));


                        // The config is fetched on every start with internet, and
                        // handleVersionUpdate then decides whether anything needs downloading.
                        new FetchConfigTask().execute(configUrl);

                    }


                    ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
                    // The debug geography is set to EEA before the consent status is requested.
                    consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
                    // The request is keyed by MyApp.admobAppId, and the result goes to a
                    // ConsentUpdateListener bound to this activity.
                    consentInformation.requestConsentInfoUpdate(new String[]{MyApp.admobAppId}, new ConsentUpdateListener(MainActivity.this));

                }
            }, 500);

        }
    }

    /**
     * Reuses the rating dialog's layout: it hides the rating bar, shows the no-internet image and
     * relabels both buttons.
     */
    public final void showNoInternetDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialogcostum);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout
                (
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        ratingBar.setVisibility(View.GONE);
        TextView textViewTitle = (TextView) dialog.findViewById(R.id.textView_Title);
        textViewTitle.setText("المرجو تشغيل الأنترنيت");

        TextView textView = (TextView) dialog.findViewById(R.id.textView);
        textView.setText("يتبغي تفعيل الأنترنت أثناء تشغيل التطبيق لأول مرة ،لكي يتم تحميل الملفات الأساسية لتشغيل التطبيق");

        ImageView imageView = (ImageView) dialog.findViewById(R.id.nointernet);
        imageView.setVisibility(View.VISIBLE);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setText("ليس الآن");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Not now dismisses the dialog and finishes the activity, because there is no
                // local content to show.
                finish();
            }
        });

        Button exit = (Button) dialog.findViewById(R.id.exit);
        exit.setText("تشغيل ");
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the wireless settings without dismissing, so the dialog is still showing
                // when the user comes back.
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and loads a consent form with personalized, non-personalized and ad-free options. The
     * status reported on close updates the banner and MyApp.adsEnabled.
     */
    public final void showConsentForm() {
        URL privacyUrl = null;
        try {
            // A malformed privacy URL leaves privacyUrl null, and that null is passed to the
            // builder as is.
            privacyUrl = new URL(MyApp.privacyPolicyUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        ConsentForm.Builder builder = new ConsentForm.Builder(this, privacyUrl);

        builder.withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                // PERSONALIZED shows a personalized banner and NON_PERSONALIZED a non-personalized
                // one. UNKNOWN leaves the banner and the flag as they were, and userPrefersAdFree
                // is not read.
                switch (consentStatus) {
                    case PERSONALIZED:
                        updateAdLayout(MainActivity.this, true);
                        MyApp.adsEnabled = true;
                        break;
                    case NON_PERSONALIZED:
                        updateAdLayout(MainActivity.this, false);
                        MyApp.adsEnabled = false;
                        break;
                    case UNKNOWN:
                        break;
                }
            }

            @Override
            public void onConsentFormError(String errorDescription) {

            }

            @Override
            public void onConsentFormLoaded() {
                consentForm.show();
            }

            @Override
            public void onConsentFormOpened() {

            }
        });
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        builder.withAdFreeOption();
        // The listener's onConsentFormLoaded() reads the consentForm field, so the field is assigned
        // before any call
        // is made on the built form.
        consentForm = builder.build();
        consentForm.load();
    }

    /**
     * Looks up adLayout on the given activity and shows its banner with isPerso as the banner
     * flag.
     */
    public static void updateAdLayout(MainActivity mainActivity, boolean isPerso) {
        RelativeLayout adLayout = mainActivity.findViewById(R.id.adLayout);
        mainActivity.adsManager.showBanner(adLayout, isPerso);
    }

    /**
     * Downloads the config as text on a background thread. On the main thread, it passes the
     * version and URL from ADS_GLOBAL.update_contunt to handleVersionUpdate.
     */
    public class FetchConfigTask extends AsyncTask<String, Void, String> {

        public FetchConfigTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        public String doInBackground(String... urls) {
            // Any failure leaves dataJsonStr null, which onPostExecute treats as a failed fetch.
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            String dataJsonStr = null;
            try {
                // Only urls[0] is read; onStart always passes configUrl.
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();

                // Read the input stream into a String
                InputStream inputStream = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {

                    // Lines are joined again with "\n", which the JSON parser skips as whitespace.
                    buffer.append(line + "\n");

                }
                dataJsonStr = buffer.toString();


            } catch (MalformedURLException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The connection and the reader are both released on every path, including after
                // an exception.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return dataJsonStr;
        }

        @Override
        public void onPostExecute(String configMessageResult) {
            super.onPostExecute(configMessageResult);

            // A null result means the fetch failed. In that case a DataLoadListener is attached to
            // the "app_json" child instead.
            if (configMessageResult != null) {

                try {
                    // A missing ADS_GLOBAL, update_contunt or either string field throws
                    // JSONException, which is printed, and handleVersionUpdate is not called.
                    JSONObject jsonObject = new JSONObject(configMessageResult);

                    JSONObject adsGlobal = jsonObject.getJSONObject("ADS_GLOBAL");
                    JSONObject adsSettings = adsGlobal.getJSONObject("update_contunt");


                    String versiApp = adsSettings.getString("update_verssion");
                    String urlApp = adsSettings.getString("url_json");


                    handleVersionUpdate(versiApp, urlApp);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else
                databaseRef.child("app_json").addValueEventListener(new DataLoadListener(MainActivity.this));
        }
    }

    /**
     * Decides what to refresh based on the server version and whether localFile exists.
     * downloadDialog is built fresh on every call and shown by DownloadFileTask.onPreExecute. The
     * editor's version (and flag) is applied only once the task it is given succeeds.
     */
    public void handleVersionUpdate(String version, String url) {
        downloadDialog = new ProgressDialog(MainActivity.this);
        // The dialog stays indeterminate until DownloadFileTask first reports progress.
        downloadDialog.setIndeterminate(true);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the back key cannot close it while a download runs.
        downloadDialog.setCancelable(false);


        if (localFile.exists()) {


            SharedPreferences.Editor editor = refrish.edit();
            // A changed version picks an action by numeric range. An equal version only checks the
            // forced redirect.
            if (!appVersion.equals(version)) {
                // The version must parse as an int; otherwise Integer.parseInt throws
                // NumberFormatException. Values below 1 match no range, so nothing runs and the
                // editor is never applied.
                int vers = Integer.parseInt(version);
                // Example: "250" downloads the content file, "1500" refetches only the lists, and
                // "2500" downloads the file and also sets refrish_all so the next onStart
                // refetches the lists.
                if (vers >= 1 && vers < 1000) {
                    downloadDialog.setMessage("تحديث لحظة من فضلك..");
                    new DownloadFileTask(MainActivity.this, editor).execute(url);

                    // This put comes after execute() but still lands before apply(), because the
                    // task's onPostExecute runs on this main thread only after this method has
                    // returned.
                    editor.putString("verssion_app_json", version);


                }
                if (vers >= 1000 && vers < 2000) {
                    // FetchListsTask applies this editor only if all nine lists parsed.
                    new FetchListsTask(editor).execute(MyApp.updateDataUrl);
                    editor.putString("verssion_app_json", version);

                }
                if (vers >= 2000) {
                    downloadDialog.setMessage("تحديث لحظة من فضلك..");
                    new DownloadFileTask(MainActivity.this, editor).execute(url);

                    editor.putString("verssion_app_json", version);
                    // Set in the same editor, so the flag is stored only when the download
                    // succeeds.
                    editor.putString("refrish_all", "all");

                }

            } else {
                // With an unchanged version, a MyApp.redirectForce containing "true" opens
                // MyApp.redirectUrl and closes this activity.
                if (MyApp.redirectForce.contains("true")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(MyApp.redirectUrl));
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            // Without localFile, the file is always downloaded whatever the version, and the
            // version is stored only on success.
            downloadDialog.setMessage("لحظة من فضلك..");
            SharedPreferences.Editor editor = refrish.edit();
            new DownloadFileTask(MainActivity.this, editor).execute(url);
            editor.putString("verssion_app_json", version);
        }
        downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                new DownloadFileTask(getApplicationContext(), null).cancel(true);

            }
        });
    }

    /**
     * Downloads url[0] into localFile. It returns null on success and an error text otherwise, and
     * onPostExecute branches on that; only success applies versionEditor.
     */
    public class DownloadFileTask extends AsyncTask<String, Integer, String> {
        /**
         * Used to look up the power service and to show the result toasts.
         */
        public final Context context;
        /**
         * Applied in onPostExecute only on success; each execute call in handleVersionUpdate
         * passes a non-null editor.
         */
        public final SharedPreferences.Editor versionEditor;

        public DownloadFileTask(Context context, SharedPreferences.Editor versionEditor) {
            this.context = context;
            this.versionEditor = versionEditor;
        }

        /**
         * Held from onPreExecute until onPostExecute, so the CPU keeps running while the screen is
         * off.
         */
        public PowerManager.WakeLock mWakeLock;


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            try {
                // A failure of show() is printed and the download still runs.
                downloadDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            downloadDialog.setIndeterminate(false);
            // The dialog switches to a 0 to 100 scale on the first update, matching the percentage
            // from doInBackground.
            downloadDialog.setMax(100);
            downloadDialog.setProgress(progress[0]);
        }

        @Override
        public String doInBackground(String... url) {
            FileOutputStream outputStream = null;
            InputStream inputStream = null;
            HttpURLConnection connection = null;

            try {
                URL sourceUrl = new URL(url[0]);
                connection = (HttpURLConnection) sourceUrl.openConnection();
                connection.connect();

                // Any status other than 200 returns an error text without opening localFile.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                inputStream = connection.getInputStream();


                // Opening the stream truncates localFile, so its old content is gone from this
                // point on.
                outputStream = new FileOutputStream(localFile);
                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    // allow canceling
                    if (isCancelled()) {
                        inputStream.close();
                        break;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    outputStream.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any exception, including a failure to open localFile, becomes a non-null result
                // and shows the error toast. A partly written localFile is deleted.
                if (outputStream != null) localFile.delete();
                // The exception text becomes the result, which onPostExecute shows as the error
                // toast.
                return e.toString();
            } finally {
                try {
                    if (outputStream != null)
                        outputStream.close();
                    if (inputStream != null)
                        inputStream.close();
                } catch (IOException ignored) {
                }
                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }


        @Override
        public void onPostExecute(String result) {
            // The wake lock is released first, before any toast or recreate().
            mWakeLock.release();
            try {
                downloadDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (result != null) {
                // Any non-null result, whether an HTTP status text or an exception text, shows
                // this same message.
                Toast.makeText(context, "وقع خطأحاول مرة أخرى، تأكد من اتصالك بالانترنيت للمرة الأول من استعمال التطبيق: ", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "التطبيق جاهز", Toast.LENGTH_SHORT).show();
                // The new version is stored only now, so after a failed download the old version
                // remains and the next config fetch tries again.
                versionEditor.apply();

                // recreate() runs onCreate and onStart again, which reload appVersion and, through
                // MyApp.loadAdConfig, the settings in the new file.
                recreate();
            }
        }
    }


    /**
     * Fetches the data JSON and caches the nine section lists in the "json" preferences. A
     * versionEditor, when given, is applied only once all nine are stored.
     */
    private class FetchListsTask extends AsyncTask<String, Void, String> {
        /**
         * null when called from onStart, where no version is recorded.
         */
        public final SharedPreferences.Editor versionEditor;

        public FetchListsTask(SharedPreferences.Editor versionEditor) {
            this.versionEditor = versionEditor;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Stored in the activity field so onPostExecute can dismiss this dialog.
            loadingDialog = new ProgressDialog(MainActivity.this);
            loadingDialog.setMessage("يتم جلب الملفات الأساسية ..المرجو الانتظار قليلا...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();


        }

        @Override
        public String doInBackground(String... urls) {
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            String dataJsonStr = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();

                // Read the input stream into a String
                InputStream inputStream = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {

                    buffer.append(line + "\n");
                    // Each received line is also written to the debug log.
                    Log.d("Response: ", "> " + line);

                }
                dataJsonStr = buffer.toString();


            } catch (MalformedURLException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return dataJsonStr;
        }

        @Override
        public void onPostExecute(String dataFromweb) {
            super.onPostExecute(dataFromweb);
            // A null result leaves the cached lists as they were and only dismisses the dialog.
            boolean stored = false;
            if (dataFromweb != null) {
                SharedPreferences databaseLocal = getSharedPreferences("json", MODE_PRIVATE);
                SharedPreferences.Editor editor = databaseLocal.edit();

                try {

                    JSONObject json = new JSONObject(dataFromweb);


                    // Each list is wrapped again in an object under its original key: an array
                    // [1,2] under "incha2" becomes {\n"incha2": [1,2]}. It is stored under the
                    // json_list_ key that the click handlers pass as list_json.
                    editor.putString("json_list_almofed", "{\n\"almofed_nossoss\": " + json.getJSONArray("almofed_nossoss") + "}");
                    editor.putString("json_list_almo5tar", "{\n\"almo5tar_nossoss\": " + json.getJSONArray("almo5tar_nossoss") + "}");
                    editor.putString("json_list_ara2id", "{\n\"ara2id_nossoss\": " + json.getJSONArray("ara2id_nossoss") + "}");
                    editor.putString("json_list_incha2", "{\n\"incha2\": " + json.getJSONArray("incha2") + "}");
                    editor.putString("json_list_tatbi9at_almo5tar", "{\n\"tatbi9at_almo5tar\": " + json.getJSONArray("tatbi9at_almo5tar") + "}");
                    editor.putString("json_list_tatbi9at_almofed", "{\n\"tatbi9at_almofed\": " + json.getJSONArray("tatbi9at_almofed") + "}");
                    editor.putString("json_list_tatbi9at_ara2id", "{\n\"tatbi9at_ara2id\": " + json.getJSONArray("tatbi9at_ara2id") + "}");
                    editor.putString("json_list_forod", "{\n\"forod\": " + json.getJSONArray("forod") + "}");
                    editor.putString("json_list_darss_logha", "{\n\"darss_logha\": " + json.getJSONArray("darss_logha") + "}");
                    // The version editor is applied only after the ninth getJSONArray has
                    // succeeded, and before the list editor's own apply().
                    if (versionEditor != null) versionEditor.apply();
                    stored = true;


                } catch (JSONException e) {
                    // Keys put before the missing array are still committed by apply() below. The
                    // keys after it keep their old values, and recreate() below does not run.
                    e.printStackTrace();
                }
                // Runs whether or not parsing succeeded, so any lists put before a failure are
                // committed.
                editor.apply();
            }


                // recreate() only runs when all nine lists were stored, this task's dialog was
                // still showing and dismissing it succeeded.
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        ///Stop  progress
                        try {
                            loadingDialog.dismiss();
                            if (!loadingDialog.isShowing() && stored) {
                                recreate();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

        }
    }






}
