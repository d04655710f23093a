package com.dalnonor.arab;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;

import m8.h_2;
import s8.a_2;

/**
 * Removes one bookmark. Links and titles are stored as separate JSON lists under "links" and
 * "title_fav".
 */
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
        // If either list was never saved, nothing is changed.
        if (json != null && jsonTitle != null) {
            h_2 jsonHelper = new h_2();
            final ArrayList<String> links = jsonHelper.c(json, new a_2<ArrayList<String>>() {
            }.b);
            final ArrayList<String> titles = jsonHelper.c(jsonTitle, new a_2<ArrayList<String>>() {
            }.b);
            // The title kept at the link's position goes with it, so equal titles stay paired.
            titles.remove(links.indexOf(link));
            links.remove(link);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("links", new h_2().g(links));
            editor.putString("title_fav", new h_2().g(titles));
            editor.apply();


            // Reloads the list after the edit has been applied.
            bookmarkActivity.new RefreshBookmarksTask().execute();

        }

    }
}
