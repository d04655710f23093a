package app.ui;

import review.ReviewManagerImpl;
import review.ReviewResultReceiver;

import android.content.Intent;

import shared.FlowResultListener;

import com.dalnonor.arab.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

import tasks.OnTaskCompleteListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskSource;

/**
 * Continues the in-app review once the review info request completes. A failed request does
 * nothing.
 */
public final class ReviewFlowListener implements OnTaskCompleteListener {

    public final MainActivity activity;
    public final ReviewManagerImpl reviewManager;

    public ReviewFlowListener(MainActivity activity, ReviewManagerImpl reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onReviewInfoComplete(Task request) {
        MainActivity a = activity;
        final ReviewManagerImpl reviewManager = this.reviewManager;
        int i = MainActivity.ZERO_VALUE;
        // Throws NullPointerException at once if the activity is null.
        Objects.requireNonNull(a);
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            Task flow;
            // Either complete the flow at once, or show the review dialog and complete it from the dialog's result
            if (reviewInfo.c()) {
                // An already finished task with a null result lets the same listeners run as in
                // the dialog branch.
                flow = new Task<>();
                flow.setResult(null);
            } else {
                Intent intent = new Intent(a, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.b());
                // The activity's current system UI visibility flags are passed as window_flags.
                intent.putExtra("window_flags", a.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource source = new TaskSource();
                // source.task is what this branch waits on. The receiver is bound to
                // reviewManager.handler.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, source));
                a.startActivity(intent);
                flow = source.task;
            }
            // Listeners are attached after the branch is chosen, so both paths get the same
            // handling.
            Executor executor = TaskExecutors.DEFAULT;
            flow.addListener(executor, FlowResultListener.INSTANCE);
            flow.addOnCompleteListener(androidx.fragment.app.m_2.h);
            flow.addListener(executor, androidx.fragment.app.w_2.h);
        }
    }
}
