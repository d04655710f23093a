// Stand-in for Play Core's AppUpdateInfo: availability only; there are no update intents.
package appupdate;

import android.app.PendingIntent;

public class UpdateInfo {
    public final int updateAvailability;

    public UpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public PendingIntent intentFor(UpdateOptions options) {
        return null;
    }
}
