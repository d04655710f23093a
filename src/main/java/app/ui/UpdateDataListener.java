package app.ui;

import com.dalnonor.arab.MainActivity;

import dbsync.ListenerError;
import dbsync.ValueListener;
import shared.ConfigSnapshot;

/**
 * Takes the update node's url_update, when present, as the store address that "update now" opens.
 */
public class UpdateDataListener implements ValueListener {

    public final MainActivity activity;

    public UpdateDataListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateConfigFetched(ConfigSnapshot appConfig) {
        if (appConfig.child("url_update").exists()) {
            activity.playStoreUrl = appConfig.child("url_update").getValue().toString();
        }
    }

    @Override
    public void onUpdateConfigError(ListenerError error) {
    }
}
