/*
 * Forwards a view click to the given BookmarkActivity's onBackPressed, so the toolbar arrow uses
 * that activity's back handling.
 */
package com.dalnonor.arab;

import android.view.View;

public class NavigateBackListener implements View.OnClickListener {
    public final BookmarkActivity bookmarkActivity;

    public NavigateBackListener(BookmarkActivity bookmarkActivity) {
        this.bookmarkActivity = bookmarkActivity;
    }

    @Override
    public void onClick(View v) {
        bookmarkActivity.onBackPressed();
    }
}
