// Stand-in for Play Core's AppUpdateManager: the store is not there, so no update is available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

/**
 * Every info reports no update available, so the update flow never starts; Play Core asks the
 * store.
 */
public class AppUpdateManager {
    private static final int UPDATE_NOT_AVAILABLE = 1;

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Task<AppUpdateInfo> task = new Task<>();
        task.setResult(new AppUpdateInfo(UPDATE_NOT_AVAILABLE));
        return task;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent intent = info.intentFor(AppUpdateOptions.defaultOptions(appUpdateType));
        if (intent == null) return false;
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
