// Stand-in for Play Core's AppUpdateInfo: availability only; there are no update intents.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public PendingIntent intentFor(AppUpdateOptions options) {
        return null;
    }
}
