/*
 * Shows one chosen list of entries from JSON cached in preferences. The launching intent names a
 * stored list. onCreate maps that name to the stored JSON text, the array key inside it and a
 * toolbar title. A delayed task then parses the array into three parallel lists and hands them to
 * a LinkListAdapter whose row clicks go through LoadTask's ClickHandler. The options menu opens
 * asset files as HTML dialogs or closes the screen.
 */
package com.dalnonor.arab;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Listitem extends AppCompatActivity {


    public AdsManager adHelper;


    /**
     * These are parallel lists: index i in each one describes the same row. In this class, notes
     * only ever receives empty strings.
     */
    public ArrayList<String> names = new ArrayList<String>();
    public ArrayList<String> directions = new ArrayList<String>();
    public ArrayList<String> notes = new ArrayList<String>();

    /**
     * This arrives from the intent as a preference key name. onCreate replaces it with the JSON
     * text stored under that key.
     */
    public String listJson;
    /**
     * This is the name of the array inside listJson. It stays null when the intent's name matches
     * none of the known keys.
     */
    public String jsonKey;

    /**
     * The dialog is shown in onCreate and dismissed by the load task once parsing has finished or
     * failed.
     */
    public ProgressDialog progressDialog;

    public String index;


    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_item);

        Intent intent = getIntent();
        intent.getExtras().getString("html");
        index = intent.getExtras().getString("index");
        listJson = intent.getExtras().getString("list_json");

        adHelper = new AdsManager(this);
        // The interstitial is preloaded when the screen opens. The banner call receives MyApp's
        // static adsEnabled flag, which starts out false.
        adHelper.preloadInterstitial();

        RelativeLayout adsLayout = findViewById(R.id.adLayout);
        adHelper.showBanner( adsLayout, MyApp.adsEnabled);


        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);


        myToolbar.setNavigationIcon(R.drawable.ic_back);
        myToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));

        // The toolbar's back arrow goes through onBackPressed, so it only finishes this activity.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                onBackPressed();
            }
        });


        RecyclerView linkrecyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        linkrecyclerView.setLayoutManager(layoutManager);

        // The lists are cleared so that rows appended by the load task line up by position from
        // zero.
        names.clear();
        directions.clear();
        notes.clear();

        // Every stored list defaults to an empty string when absent. The load task treats that as
        // data not yet downloaded, shows a toast and finishes.
        SharedPreferences prefs = getSharedPreferences("json", Context.MODE_PRIVATE);
        String jsonListAlmo5tar = prefs.getString("json_list_almo5tar", "");
        String jsonListAlmofed = prefs.getString("json_list_almofed", "");
        String jsonListAra2id = prefs.getString("json_list_ara2id", "");
        String jsonListIncha2 = prefs.getString("json_list_incha2", "");

        String jsonListTatbicatAlmo5tar = prefs.getString("json_list_tatbi9at_almo5tar", "");
        String jsonListTatbicatAlmofed = prefs.getString("json_list_tatbi9at_almofed", "");
        String jsonListTatbicatAra2id = prefs.getString("json_list_tatbi9at_ara2id", "");
        String jsonListForod = prefs.getString("json_list_forod", "");
        String jsonListDarssLogha = prefs.getString("json_list_darss_logha", "");


        // Maps the requested key to its stored JSON, the array inside it and the toolbar title;
        // for example, json_list_forod selects the forod array. Any other name keeps listJson as
        // the raw key name and leaves jsonKey null. Parsing then throws a JSONException, which is
        // caught, and the list stays empty under the default title.
        if (listJson.equals("json_list_almo5tar")) {
            listJson = jsonListAlmo5tar;
            jsonKey = "almo5tar_nossoss";
            getSupportActionBar().setTitle("النصوص: المختار في اللغة العربية");
        }
        else if (listJson.equals("json_list_almofed")) {
            listJson = jsonListAlmofed;
            jsonKey = "almofed_nossoss";
            getSupportActionBar().setTitle("النصوص: المفيد في اللغة العربية");
        }
        else if (listJson.equals("json_list_ara2id")) {
            listJson = jsonListAra2id;
            jsonKey = "ara2id_nossoss";
            getSupportActionBar().setTitle("النصوص: الرائد في اللغة العربية");
        }


        else if (listJson.equals("json_list_incha2")) {
            listJson = jsonListIncha2;
            jsonKey = "incha2";
            getSupportActionBar().setTitle("الإنشاء: جميع المراجع");
        }

        else if (listJson.equals("json_list_tatbi9at_almo5tar")) {
            listJson = jsonListTatbicatAlmo5tar;
            jsonKey = "tatbi9at_almo5tar";
            getSupportActionBar().setTitle("التطبيقات: المختار في اللغة العربية");
        }
        else if (listJson.equals("json_list_tatbi9at_almofed")) {
            listJson = jsonListTatbicatAlmofed;
            jsonKey = "tatbi9at_almofed";
            getSupportActionBar().setTitle("التطبيقات: المفيد في اللغة العربية");
        }
        else if (listJson.equals("json_list_tatbi9at_ara2id")) {
            listJson = jsonListTatbicatAra2id;
            jsonKey = "tatbi9at_ara2id";
            getSupportActionBar().setTitle("التطبيقات: الرائد في اللغة العربية");
        }
        else if (listJson.equals("json_list_forod")){
            listJson = jsonListForod;
            jsonKey = "forod";
            getSupportActionBar().setTitle("الفروض:  نماذج الفروض اللغة العربية");
        }

        else if (listJson.equals("json_list_darss_logha")) {
            listJson = jsonListDarssLogha;
            jsonKey = "darss_logha";
            getSupportActionBar().setTitle("الدرس اللغوي: جميع المراجع");
        }
        else {
            getSupportActionBar().setTitle("اللغة العربية الأولى إعدادي");
        }


        // The dialog is not cancelable and is dismissed once parsing ends, with or without entries.
        progressDialog = new ProgressDialog(Listitem.this);
        progressDialog.setMessage("لحظة..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Parsing is posted with a 100 ms delay to a Handler on the thread running onCreate. This
        // lets onCreate return and the progress dialog appear first. Because run executes on the
        // UI thread, it can set the adapter directly.
        new Handler().postDelayed(new LoadTask() {
            @Override
            public void run() {
                try {
                    // An empty string asks the activity to finish, but run continues. new
                    // JSONObject then throws a JSONException, which is caught below, so no rows
                    // are added.
                    if (listJson.equals("")){
                        Toast.makeText(getApplicationContext()  , "لا توجد الملفات الأساسية، حاول الاتصال بالأنترنت في المرة الأولى ", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // create a JSONObject from the string
                    JSONObject jsonObject = new JSONObject(listJson);
                    JSONArray jsonArray = jsonObject.getJSONArray(jsonKey);
                    // Each entry needs both recipe_name and recipe_direction. A missing key throws
                    // before anything is added for that entry, which ends the loop while keeping
                    // the rows already added, so the three lists stay equal in length.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject currentObject = jsonArray.getJSONObject(i);
                        String name = currentObject.getString("recipe_name");
                        String direction = currentObject.getString("recipe_direction");
                        String note = "";
                        names.add(name);
                        directions.add(direction);
                        notes.add(note);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This dismissal is reached after both successful and failed parsing, because the
                // catch block does not return.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // With no rows, the RecyclerView gets no adapter and stays blank.
                if (names.size() != 0){
                    LinkListAdapter mAdapter = new LinkListAdapter(Listitem.this,names, directions, notes);
                    linkrecyclerView.setAdapter(mAdapter);

                    // Row clicks reach this activity through the ClickHandler.
                    mAdapter.listener = new ClickHandler();

                }


            }
        }, 100);

    }

    /**
     * The delayed loader; its ClickHandler is the adapter's item-click callback.
     */
    public abstract class LoadTask implements Runnable {
        public final Listitem activity = Listitem.this;

        /**
         * ClickHandler is declared inside LoadTask so that the anonymous subclass in onCreate can
         * create it without qualification. Its body declares no methods, so whatever it does on a
         * click comes from ItemClickCallback itself.
         */
        public class ClickHandler implements LinkListAdapter.ItemClickCallback {
            public final LoadTask owner = LoadTask.this;
        }
    }

    @Override
    public void onBackPressed() {
        // The back button, the toolbar arrow and the Close menu item all end here and simply
        // finish the activity.
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.awla, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each information item follows the same steps. It reads an asset file line by line, joins
        // the lines with newlines and shows the result through Html.fromHtml in a simple dialog.
        // Html.fromHtml treats those newlines as ordinary spaces, so visible line breaks must come
        // from markup inside the file.
        if (id == R.id.help) {

            try{
                InputStream is = getAssets().open("help.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader reader = new BufferedReader(isr);
                StringBuilder total = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    total.append(line).append("\n");
                }
                reader.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialoge_simple);
                // The title, icon, message and close button go straight into the builder's
                // parameter fields rather than through setter calls.
                builder.P.mTitle = "مساعدة";

                builder.P.mIconId= R.drawable.book;

                String htmlString = total + "";

                Spanned spannedText = Html.fromHtml(htmlString);

                builder.P.mMessage = spannedText;

                builder.P.mNegativeButtonText = "إغلاق";
                // This empty listener still gives the dialog a working close button, because an
                // AlertDialog button dismisses the dialog after its listener runs.
                builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                };

                builder.show();


            }

            catch (IOException e) {
                // If the asset cannot be opened or read, no dialog appears, yet the item still
                // counts as handled below.
                e.printStackTrace();
            }

            return true;
        }
        if (id == R.id.abutmy) {

            try{
                // Same steps as the help item, using the developer text file and the developer
                // image as the icon.
                InputStream is = getAssets().open("abutmy.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader reader = new BufferedReader(isr);
                StringBuilder total = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    total.append(line).append("\n");
                }
                reader.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialoge_simple);
                builder.P.mTitle = "عن المطوّر";

                builder.P.mIconId= R.drawable.image_dev;

                String htmlString = total + "";

                Spanned spannedText = Html.fromHtml(htmlString);

                builder.P.mMessage = spannedText;

                builder.P.mNegativeButtonText = "إغلاق";
                builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                };

                builder.show();


            }

            catch (IOException e) {
                e.printStackTrace();
            }

            return true;
        }
        if (id == R.id.abutapp) {

            try{
                // Same steps again, using the HTML page about the app.
                InputStream is = getAssets().open("abutapp.html");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader reader = new BufferedReader(isr);
                StringBuilder total = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    total.append(line).append("\n");
                }
                reader.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialoge_simple);
                builder.P.mTitle = "عن التطبيق";

                builder.P.mIconId= R.drawable.book;

                String htmlString = total + "";

                Spanned spannedText = Html.fromHtml(htmlString);

                builder.P.mMessage = spannedText;

                builder.P.mNegativeButtonText = "إغلاق";
                builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                };

                builder.show();



            }

            catch (IOException e) {
                e.printStackTrace();
            }

            return true;
        }
        else if (id == R.id.Close) {
            // Close reuses the back path, so it finishes the activity like the toolbar arrow does.
            onBackPressed();
            return true;
        }

        if (id == R.id.terme) {


            try{
                // Same steps as the help item, using the privacy-policy HTML page.
                InputStream is = getAssets().open("terme.html");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader reader = new BufferedReader(isr);
                StringBuilder total = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    total.append(line).append("\n");
                }
                reader.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialoge_simple);
                builder.P.mTitle = "سياسة الخصوصية";

                builder.P.mIconId= R.drawable.ic_book;

                String htmlString = total + "";

                Spanned spannedText = Html.fromHtml(htmlString);

                builder.P.mMessage = spannedText;

                builder.P.mNegativeButtonText = "إغلاق";
                builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                };

                builder.show();


            }

            catch (IOException e) {
                e.printStackTrace();
            }

            return true;
        }


        // Menu items not matched above fall through to the default handling, which decides the
        // return value.
        return super.onOptionsItemSelected(item);
    }


}
