/*
 * Opens the Webview screen for one list entry once the ad step reports completion, taking its
 * title and URL from the list activity.
 */
package com.dalnonor.arab;

import android.content.Intent;

import ads.AdsManager;

public class WebviewLauncher implements AdsManager.AdCompletionListener {

    public final Listitem.LoadTask.ClickHandler source;
    public final int position;

    public WebviewLauncher(Listitem.LoadTask.ClickHandler handler, int i) {
        source = handler;
        position = i;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(source.owner.activity.getApplicationContext(), Webview.class);
        // names and directions are read at the same position as the clicked row, so each must
        // cover that index.
        intent.putExtra("Title", source.owner.activity.names.get(position));
        intent.putExtra("url", source.owner.activity.directions.get(position));
        intent.putExtra("index", source.owner.activity.index);
        source.owner.activity.startActivity(intent);
    }
}
