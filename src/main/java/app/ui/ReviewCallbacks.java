/*
 * Serves as a shared listener for Play Core task failures, which it logs under "In-App Review",
 * and for outcome events, which it ignores. The class holds no state, so both static instances
 * behave the same.
 */
package app.ui;

import android.util.Log;

import com.dalnonor.arab.MainActivity;

import outcome.OutcomeEvent;
import outcome.OutcomeSource;
import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewCallbacks implements OnFailureListener, OutcomeSource.Listener {
    public static final ReviewCallbacks instance = new ReviewCallbacks();
    public static final ReviewCallbacks secondInstance = new ReviewCallbacks();

    @Override
    public void onFailure(Exception error) {
        Log.d("In-App Review", "In-App Request Failed " + error);
    }

    @Override
    public void onReviewSuccess(OutcomeEvent resultInfo) {
    }
}
