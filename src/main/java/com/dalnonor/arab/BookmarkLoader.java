/*
 * Rebuilds the host activity's bookmark list from two JSON string arrays kept in shared
 * preferences, one of links and one of titles, and pairs them by index into row maps. Only when
 * both entries exist does it fill bookmarkItems, show the delete item and the banner, and bind a
 * SimpleAdapter to bookmarkList. In every case lineLayout is then made the list's empty view.
 */
package com.dalnonor.arab;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BookmarkLoader implements Runnable {
    /**
     * The activity is reached through the refresh task, so each run writes its results straight
     * into that activity's fields.
     */
    public final BookmarkActivity.RefreshBookmarksTask host;

    @Override
    public void run() {
        // load json from pref
        SharedPreferences prefs = host.activity.getSharedPreferences("PREFERENCES_NAME", 0);
        // Both keys must be stored. If either is missing, the list stays empty and no adapter is
        // set.
        String favString = prefs.getString("links", null);
        String favTitleStr = prefs.getString("title_fav", null);

        // check if we had bookmarks
        host.activity.bookmarkItems = new ArrayList<HashMap<String, String>>();
        // bookmarkItems was just replaced with a fresh list, so rows from an earlier run never
        // carry over.
        if(favString != null && favTitleStr != null) {
            Gson gson = new Gson();

            ArrayList<String> links = (ArrayList<String>) gson.fromJson(favString, new TypeToken<ArrayList<String>>() {}.getType());
            // Titles are read by the link's index, so the titles array must hold at least as many
            // entries as links.
            ArrayList<String> titles_fav = (ArrayList<String>) gson.fromJson(favTitleStr, new TypeToken<ArrayList<String>>() {}.getType());

            HashMap<String, String> map;

            // set up our list
            for (int i = 0; i < links.size(); i++) {
                // An empty stored title gets a numbered fallback. For i = 0 with "" the row shows
                // "Bookmark 1".
                String bookmarkTitle = titles_fav.get(i).length() == 0 ?
                        "Bookmark " + (1 + i) :
                        titles_fav.get(i);
                // construct a hashmap for our row data
                map = new HashMap<String, String>();
                map.put("title_fav", bookmarkTitle);
                map.put("link", links.get(i));


                // add the hashmap to our list
                host.activity.bookmarkItems.add(map);

                ((TextView) host.activity.findViewById(R.id.deletitem)).setVisibility(View.VISIBLE);
                host.activity.containerLayout = (RelativeLayout) host.activity.findViewById(R.id.adLayout);
                // This sits inside the loop, so the banner call repeats once per bookmark, and is
                // never made when there are no bookmarks.
                host.activity.adManager.showBanner(
                        host.activity.containerLayout,
                        MyApp.adsEnabled
                );

            }


            // create the SimpleAdapter that will be used in the ListView
            host.activity.adapter = new SimpleAdapter(host.activity, host.activity.bookmarkItems,
                    R.layout.row_layout,
                    new String[]{"title_fav", "link"}, new int[]{R.id.title});

            // set the ListView's adapter
            host.activity.bookmarkList.setAdapter(host.activity.adapter);
        }

        host.activity.lineLayout.setVisibility(View.VISIBLE);

        // With no adapter set, the list counts as empty and shows lineLayout.
        host.activity.bookmarkList.setEmptyView(host.activity.lineLayout);
    }

    public BookmarkLoader(BookmarkActivity.RefreshBookmarksTask refreshBookmarksTask) {
        host = refreshBookmarksTask;
    }
}
