package app.ui;

import android.content.IntentSender;

import com.dalnonor.arab.MainActivity;

import java.util.Objects;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Starts the update flow when the update info allows it.
 */
public final class ReviewResultListener implements OnSuccessListener {

    public final MainActivity activity;

    public ReviewResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        MainActivity a = activity;
        AppUpdateInfo resultInfo = (AppUpdateInfo) response;
        int i = MainActivity.ZERO_VALUE;
        Objects.requireNonNull(a);
        boolean fallback, pride;
        // The flow starts when availability is 2 and an intent exists for defaultOptions(1), or
        // whenever availability is 3.
        fallback =
                resultInfo.updateAvailability() == 2
                        && resultInfo.intentFor(AppUpdateOptions.defaultOptions(1)) != null;
        pride =
                resultInfo.updateAvailability() == 3;

        if (fallback || pride) {
            try {
                // Request code 124 comes back with the flow's result.
                a.appUpdateManager.startUpdateFlowForResult(resultInfo, 1, a, 124);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only printed. No retry follows.
                e.printStackTrace();
            }
        }
    }
}
