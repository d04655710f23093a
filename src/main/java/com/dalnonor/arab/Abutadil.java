/*
 * Runs an info screen whose toolbar menu opens read-only dialogs and whose contact buttons send
 * the user to outside apps or to the in-app Webview. onCreate sets up the toolbar and
 * onCreateOptionsMenu inflates the menu. onOptionsItemSelected matches the chosen item id. For the
 * four text items it reads a bundled asset into a string and shows it as HTML in an AlertDialog;
 * each of these dialogs is built the same way and differs only in asset, title and icon. onClick1
 * switches on the tapped view's id to pick a link, trying an app link first and a web address
 * second for Facebook and the store.
 */
package com.dalnonor.arab;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Abutadil extends AppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled branch returns true so the system treats the item as consumed; ids not
        // matched here go to the superclass.
        int id2 = item.getItemId();
        if (id2 == R.id.help) {

            try {
                // The asset is read line by line. Appending a newline stops the last word of one
                // line from joining the first word of the next. Html.fromHtml still renders those
                // newlines as plain spaces, so visible line breaks come only from tags in the
                // file.
                InputStream inputStream =  getAssets().open("help.txt");
                InputStreamReader streamReader =  new InputStreamReader(inputStream);
                BufferedReader reader = new BufferedReader(streamReader);
                StringBuilder builder =  new StringBuilder();
                String mLine;
                while ((mLine = reader.readLine()) !=  null) {
                    builder.append(mLine + "\n");
                }
                reader.close();
                // The dialog uses the dialoge_simple style. Title, icon, message and close-button
                // text are set on the builder's params, and show() creates and displays the dialog
                // from them.
                AlertDialog.Builder build = new AlertDialog.Builder(this, R.style.dialoge_simple);
                AlertDialog.Builder builder2 =  build;
                builder2.P.mTitle = "مساعدة";
                builder2.P.mIconId =  R.drawable.book;
                builder2.P.mMessage = Html.fromHtml(builder + "");
                builder2.P.mNegativeButtonText = "إغلاق";
                // The close listener is empty because an AlertDialog button already dismisses the
                // dialog after it is clicked.
                builder2.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                };
                builder2.show();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return true;
        } else if (id2 == R.id.abutmy) {

            try {
                InputStream inputStream =  getAssets().open("abutmy.txt");
                InputStreamReader streamReader =  new InputStreamReader(inputStream);
                BufferedReader reader = new BufferedReader(streamReader);
                StringBuilder builder =  new StringBuilder();
                String mLine;
                while ((mLine = reader.readLine()) !=  null) {
                    builder.append(mLine + "\n");
                }
                reader.close();
                AlertDialog.Builder build = new AlertDialog.Builder(this, R.style.dialoge_simple);
                AlertDialog.Builder builder2 =  build;
                builder2.P.mTitle = "عن المطوّر";
                builder2.P.mIconId =  R.drawable.image_dev;
                builder2.P.mMessage = Html.fromHtml(builder + "");
                builder2.P.mNegativeButtonText = "إغلاق";
                builder2.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                };
                builder2.show();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return true;
        } else if (id2 == R.id.terme) {
            try {
                // Same steps as the help branch with the privacy asset, title and icon; a change
                // to the shared dialog steps must be repeated in all four branches.
                InputStream inputStream =  getAssets().open("terme.html");
                InputStreamReader streamReader =  new InputStreamReader(inputStream);
                BufferedReader reader = new BufferedReader(streamReader);
                StringBuilder builder =  new StringBuilder();
                String mLine;
                while ((mLine = reader.readLine()) !=  null) {
                    builder.append(mLine + "\n");
                }
                reader.close();
                AlertDialog.Builder build = new AlertDialog.Builder(this, R.style.dialoge_simple);
                AlertDialog.Builder builder2 =  build;
                builder2.P.mTitle = "سياسة الخصوصية";
                builder2.P.mIconId =  R.drawable.ic_book;
                builder2.P.mMessage = Html.fromHtml(builder + "");
                builder2.P.mNegativeButtonText = "إغلاق";
                builder2.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                };
                builder2.show();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return true;
        } else if (id2 == R.id.abutapp) {
            try {
                InputStream inputStream =  getAssets().open("abutapp.html");
                InputStreamReader streamReader =  new InputStreamReader(inputStream);
                BufferedReader reader = new BufferedReader(streamReader);
                StringBuilder builder =  new StringBuilder();
                String mLine;
                while ((mLine = reader.readLine()) !=  null) {
                    builder.append(mLine + "\n");
                }
                reader.close();
                AlertDialog.Builder build = new AlertDialog.Builder(this, R.style.dialoge_simple);
                AlertDialog.Builder builder2 =  build;
                builder2.P.mTitle = "عن التطبيق";
                builder2.P.mIconId =  R.drawable.book;
                builder2.P.mMessage = Html.fromHtml(builder + "");
                builder2.P.mNegativeButtonText = "إغلاق";
                builder2.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                };
                builder2.show();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return true;
        } else if (id2 ==  R.id.Close) {
            // The Close item reuses back handling, so it leaves the screen the same way the
            // toolbar arrow does.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Chooses a destination from the id of the tapped view; an id not listed falls to default and
     * does nothing.
     */
    public void onClick1(View view) {
        Intent iGmail;
        switch (view.getId()) {
            case R.id.face:
                try {
                    // The fb scheme opens the Facebook app when one handles it; any exception from
                    // this launch, such as no app taking the link, falls back to the web page.
                    startActivity(new Intent("android.intent.action.VIEW",  Uri.parse("fb://page/000000000000000")));
                    return;
                } catch (Exception e2) {
                    iGmail =  new Intent("android.intent.action.VIEW",  Uri.parse("https://www.facebook.com/examplepage"));
                    startActivity(iGmail);
                    return;
                }
            case R.id.gmail:
                // The mail link takes the address from a string resource and uses the app name as
                // the subject.
                iGmail =  new Intent("android.intent.action.VIEW",  Uri.parse("mailto:" + getString(R.string.developer_email) + "?subject=" + getString(R.string.app_name)));
                startActivity(iGmail);
                return;
            case R.id.play:
                String devId = getString(R.string.developer_name);
                try {
                    // The market scheme searches the store app for the publisher name; only
                    // ActivityNotFoundException leads to the web store search for that same name.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" + devId)));
                    return;
                } catch (ActivityNotFoundException unused) {
                    startActivity((new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/search?q=" + devId))));
                    return;
                }

            case R.id.twi:
                iGmail =  new Intent("android.intent.action.VIEW",  Uri.parse("https://twitter.com/exampleuser"));
                startActivity(iGmail);
                return;
            case R.id.web:
                // The website opens inside the app's own Webview activity, which receives the
                // address through the url extra.
                iGmail =  new Intent(this, Webview.class);
                iGmail.putExtra("url",  "https://www.app.example");
                startActivity(iGmail);
                return;
            case R.id.what:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=15550000000")));
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abutadil);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar arrow gets a back icon and calls onBackPressed, matching the Close menu
        // item.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.awla,  menu);
        return true;
    }
}
