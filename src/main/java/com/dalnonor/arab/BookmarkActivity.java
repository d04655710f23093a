/*
 * Shows the saved bookmarks in a list and lets the user open or delete them. onCreate builds the
 * toolbar, preloads an interstitial ad, sets up the swipe indicator and starts a
 * RefreshBookmarksTask, which hands a BookmarkLoader to the main thread. A tap shows the
 * interstitial and, once it completes, opens the bookmark's link in the Webview. A long press
 * opens a confirm dialog whose confirm button passes the link and title to BookmarkRemoveListener.
 * Both paths read the list item as a map keyed by link and title_fav.
 */
package com.dalnonor.arab;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdsManager;
import app.ui.DialogDismissListener;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BookmarkActivity extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefresh;

    public static final int DEFAULT_POSITION = 0;

    public ArrayList<HashMap<String, String>> bookmarkItems;
    public ListView bookmarkList;
    public ListAdapter adapter;
    public LinearLayout lineLayout;
    public RelativeLayout containerLayout;
    public AdsManager adManager;

    /**
     * Back is fully replaced and super is not called, so the activity closes only if the back dispatcher does
     * so. The toolbar arrow comes through here too.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_item);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("المفضلة");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        // Toolbar navigation goes through NavigateBackListener, which calls this activity's
        // onBackPressed.
        toolbar.setNavigationOnClickListener(new NavigateBackListener(this));

        adManager = new AdsManager(this);
        // The interstitial is requested up front because every tap on a bookmark goes through
        // showInterstitial before the page opens.
        adManager.preloadInterstitial();

        swipeRefresh = findViewById(R.id.swipeToRefresh_webview);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        bookmarkList = findViewById(R.id.listview);
        lineLayout = findViewById(R.id.line1);

        // The list is filled asynchronously, and the listeners below read the adapter only when
        // clicked, not at attach time.
        new RefreshBookmarksTask().execute();

        bookmarkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items that are not maps are ignored. String.valueOf turns a missing key into the
                // text null, so a bookmark without a link opens the Webview with the url extra set
                // to "null".
                Object listItem = bookmarkList.getAdapter().getItem(position);
                if (listItem instanceof Map<?, ?>) {
                    Map<?, ?> bookmark = (Map<?, ?>) listItem;
                    // The page opens only in onComplete, after the ad flow has finished.
                    adManager.showInterstitial(new AdsManager.AdCompletionListener() {
                        @Override
                        public void onComplete() {

                            // Retrieve the selected bookmark's URL and title
                            Intent intent = new Intent(BookmarkActivity.this, Webview.class);
                            intent.putExtra("url", String.valueOf(bookmark.get("link")));
                            intent.putExtra("Title", String.valueOf(bookmark.get("title_fav")));
                            startActivity(intent);
                        }
                    });

                }
            }

        });

        bookmarkList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {


                Object listItem = bookmarkList.getAdapter().getItem(position);
                if (listItem instanceof Map<?, ?>) {
                    Map<?, ?> bookmark = (Map<?, ?>) listItem;

                    // Retrieve the selected bookmark's URL and title
                    String title = String.valueOf(bookmark.get("title_fav"));
                    String url = String.valueOf(bookmark.get("link"));
                    // Show a dialog to delete the bookmark
                    final Dialog dialog = new Dialog(BookmarkActivity.this);
                    dialog.requestWindowFeature(1);
                    // Not cancelable, so back presses and outside touches leave it open; it closes
                    // only through what the buttons' listeners do.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialogcostum);
                    // A transparent window background lets the custom layout draw its own shape.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setLayout(-1, -1);

                    final LinearLayout nativeAdContainer = dialog.findViewById(R.id.nativeLayout);
                    adManager.loadNativeAd(nativeAdContainer);
                    // The layout's rating bar is hidden and its image view is shown with a delete
                    // icon to suit a delete prompt.
                    RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
                    ratingBar.setVisibility(View.GONE);
                    TextView textViewTitle = dialog.findViewById(R.id.textView_Title);

                    textViewTitle.setText("هل فعلا تريد حذف العنوان");
                    TextView messageTv = dialog.findViewById(R.id.textView);
                    messageTv.setText("أنت على وشك حذف هذا العنوان من القائمة");

                    Button cancelBtn = dialog.findViewById(R.id.cancel);
                    cancelBtn.setText("ليس الآن");
                    cancelBtn.setOnClickListener(new DialogDismissListener(BookmarkActivity.this, dialog));
                    Button exitBtn = dialog.findViewById(R.id.exit);
                    exitBtn.setText("متأكد ");
                    // The confirm listener receives the dialog plus the link and title of the item
                    // that was long-pressed.
                    exitBtn.setOnClickListener(new BookmarkRemoveListener(BookmarkActivity.this, dialog, url, title));
                    final ImageView imageView = dialog.findViewById(R.id.nointernet);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_delete);
                    dialog.show();

                }
                // Returning true consumes the long press, so the tap handler, with its ad and page
                // launch, does not also fire.
                return true;

            }
        });
    }


    /**
     * Drives the bookmark load. doInBackground only posts a BookmarkLoader built with this task to
     * the main thread and returns null, so the loader itself runs on the UI thread. onPostExecute
     * then stops the swipe indicator.
     */
    public class RefreshBookmarksTask extends AsyncTask<String, Void, String> {
        /**
         * Gives holders of the task, such as the BookmarkLoader, access to the outer activity.
         */
        public final BookmarkActivity activity = BookmarkActivity.this;

        @Override
        public String doInBackground(String... params) {
            runOnUiThread(new BookmarkLoader(this));

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String result) {
            // Stop the swipe refresh indicator
            swipeRefresh.setRefreshing(false);
        }
    }


}
