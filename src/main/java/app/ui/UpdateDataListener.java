package app.ui;

import com.dalnonor.arab.MainActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Takes the update node's url_update, when present, as the store address that "update now" opens.
 */
public class UpdateDataListener implements ValueEventListener {

    public final MainActivity activity;

    public UpdateDataListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot appConfig) {
        if (appConfig.child("url_update").exists()) {
            activity.playStoreUrl = appConfig.child("url_update").getValue().toString();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
