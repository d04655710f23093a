/*
 * Handles a tap on one bookmark row by routing the open request through the list activity's
 * interstitial step.
 */
package com.dalnonor.arab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RowClickListener implements View.OnClickListener {

    public final LinkListAdapter adapter;
    public final int position;

    public RowClickListener(LinkListAdapter linkListAdapter, int i) {
        adapter = linkListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // Skips the click when no callback is set or the row has no adapter position.
        if (adapter.listener != null && position != RecyclerView.NO_POSITION) {
            String link = adapter.links.get(position);

            LinkListAdapter.ItemClickCallback cb = adapter.listener;

            // Throws ClassCastException unless the adapter's listener is a ClickHandler.
            Listitem.LoadTask.ClickHandler owner = (Listitem.LoadTask.ClickHandler) cb;
            // The opening goes through the interstitial step as a WebviewLauncher rather than
            // started directly.
            owner.owner.activity
                    .adHelper
                    .showInterstitial(new WebviewLauncher(owner, position));
        }
    }

}
