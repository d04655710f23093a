// Stand-in for Play Core's AppUpdateManager: the store is not there, so no update is available.
package s6;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import d7.o_2;

public class b_2 {
    private static final int UPDATE_NOT_AVAILABLE = 1;

    public o_2 a() {
        o_2 task = new o_2();
        task.setResult(new UpdateInfo(UPDATE_NOT_AVAILABLE));
        return task;
    }

    public boolean startUpdateFlow(UpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent intent = info.intentFor(UpdateOptions.of(appUpdateType));
        if (intent == null) return false;
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
