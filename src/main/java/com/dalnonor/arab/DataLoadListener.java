/*
 * Handles a Firebase Realtime Database read for MainActivity and picks where config comes from. A
 * snapshot that exists hands its two fields to handleVersionUpdate. A cancelled read fetches a
 * fixed URL, while a missing snapshot fetches activity.configUrl.
 */
package com.dalnonor.arab;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class DataLoadListener implements ValueEventListener {
    public final MainActivity activity;


    @Override
    public void onCancelled(DatabaseError error) {
        activity.new FetchConfigTask().execute("https://data.example/apps/1eme_college_arabe/get_data_app.json");
    }

    @Override
    public void onDataChange(DataSnapshot response) {
        // When exists() is true, the two fields drive handleVersionUpdate and no fetch starts here;
        // otherwise configUrl is fetched.
        if (response.exists()) {
            // Both children must exist, because toString is called on getValue() without a null
            // check.
            String downloadUrl = response.child("url_json_1").getValue().toString();
            String newVersion = response.child("get_new_data").getValue().toString();

            activity.handleVersionUpdate(newVersion, downloadUrl);
            return;
        }
        activity.new FetchConfigTask().execute(activity.configUrl);
    }

    public DataLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
