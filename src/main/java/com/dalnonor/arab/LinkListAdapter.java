/*
 * Shows one RecyclerView row per title and keeps links as a parallel list with the same indexes.
 * Each bound row gets a RowClickListener that holds that row's position, and that listener uses
 * listener and links to start the link-opening step.
 */
package com.dalnonor.arab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class LinkListAdapter extends RecyclerView.Adapter<LinkListAdapter.RowViewHolder> {

    public interface ItemClickCallback {
    }

    /**
     * While this is null, row clicks do nothing. RowClickListener also casts it to
     * Listitem.LoadTask.ClickHandler, so anything assigned here must be one.
     */
    public ItemClickCallback listener;
    public ArrayList<String> titles;
    /**
     * Indexed alongside titles: links.get(i) belongs to the row showing titles.get(i).
     */
    public ArrayList<String> links;


    public LinkListAdapter(Context context, ArrayList<String> attList, ArrayList<String> attString, ArrayList<String> attStr) {
        titles = attList;
        links = attString;
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public RowViewHolder(View itemView) {
            super(itemView);
        
            titleView = (TextView) itemView.findViewById(R.id.title);
            TextView url = (TextView) itemView.findViewById(R.id.url);
            TextView desc = (TextView) itemView.findViewById(R.id.description);
            LinearLayout l = (LinearLayout) itemView.findViewById(R.id.progressBar_downlad);
        }
    }

    @Override
    public LinkListAdapter.RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View rowView = inflater.inflate(R.layout.row_layout, parent, false);

        RowViewHolder h = new RowViewHolder(rowView);
        return h;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.titleView.setText(titles.get(position));
        // A new listener is made on each bind, so the position it keeps is the one current at bind
        // time.
        holder.itemView.setOnClickListener(new RowClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count comes from titles alone, so links needs at least this many entries for clicks
        // to resolve.
        return titles.size();
    }
}
