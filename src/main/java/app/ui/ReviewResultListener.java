/*
 * Handles a successful app-update info query for MainActivity. It checks the update availability
 * against the rule below. When the rule holds, it asks appUpdateManager to start the update flow
 * with that info, type 1, the activity as host and request code 124. A SendIntentException from
 * that call is printed and otherwise ignored, so the app goes on without starting the flow.
 */
package app.ui;

import android.content.IntentSender;

import com.dalnonor.arab.MainActivity;

import java.util.Objects;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class ReviewResultListener implements OnSuccessListener {

    public final MainActivity activity;

    public ReviewResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        MainActivity a = activity;
        // The response is cast, so this listener must only be attached to a task that yields
        // AppUpdateInfo.
        AppUpdateInfo resultInfo = (AppUpdateInfo) response;
        Objects.requireNonNull(a);
        boolean updateAvailable, updateInProgress;
        // The flow starts when availability is 2 and an intent exists for defaultOptions(1), or
        // whenever availability is 3.
        updateAvailable =
                resultInfo.updateAvailability() == 2
                        && resultInfo.intentFor(AppUpdateOptions.defaultOptions(1)) != null;
        updateInProgress =
                resultInfo.updateAvailability() == 3;

        // For example, availability 2 with no intent for those options gives false || false, and
        // nothing starts; availability 3 starts the flow with no intent check.
        if (updateAvailable || updateInProgress) {
            try {
                a.appUpdateManager.startUpdateFlowForResult(resultInfo, 1, a, 124);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
