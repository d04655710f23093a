/*
 * Removes one bookmark when its view is clicked. It closes the dialog, asks the activity to
 * recreate, then rewrites the two JSON lists of bookmark links and titles kept in preferences, and
 * starts the activity's refresh task. Links and titles are paired only by position, so both lists
 * must change together.
 */
package com.dalnonor.arab;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BookmarkRemoveListener implements View.OnClickListener {
    public final BookmarkActivity bookmarkActivity;

    public final Dialog dialog;
    public final String link;
    public final String title;

    public BookmarkRemoveListener(BookmarkActivity bookmarkActivity, Dialog dialog, String link, String title) {
        this.bookmarkActivity = bookmarkActivity;
        this.dialog = dialog;
        this.link = link;
        this.title = title;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        bookmarkActivity.recreate();

        SharedPreferences prefs = bookmarkActivity.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
        String json = prefs.getString("links", null);
        String jsonTitle = prefs.getString("title_fav", null);
        // Both stored lists must be present. If either key is missing, nothing is removed and no
        // refresh task starts.
        if (json != null && jsonTitle != null) {
            Gson gson = new Gson();
            final ArrayList<String> links = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
            final ArrayList<String> titles = gson.fromJson(jsonTitle, new TypeToken<ArrayList<String>>() {
            }.getType());
            // The title kept at the link's position goes with it, so equal titles stay paired.
            titles.remove(links.indexOf(link));
            // This runs after the title removal because indexOf needs the link to still be in the
            // list. remove(Object) drops only the first equal link, which is the same index: links
            // [a,b,a] with titles [x,y,z] and link a give [b,a] and [y,z].
            links.remove(link);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("links", new Gson().toJson(links));
            editor.putString("title_fav", new Gson().toJson(titles));
            editor.apply();


            bookmarkActivity.new RefreshBookmarksTask().execute();

        }

    }
}
