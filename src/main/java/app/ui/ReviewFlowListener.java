/*
 * Continues the in-app review once the request for a ReviewInfo completes. A failed request ends
 * with nothing done. On success, a no-op ReviewInfo yields a task that is already finished.
 * Otherwise it starts PlayCoreDialogWrapperActivity with the info's pending intent, the caller's
 * system UI flags and a result receiver that completes a TaskCompletionSource. Either way,
 * FlowResultListener.INSTANCE is registered on the resulting task to hear its completion.
 */
package app.ui;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;

import android.content.Intent;

import shared.FlowResultListener;

import com.dalnonor.arab.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;

public final class ReviewFlowListener implements OnCompleteListener {

    public final MainActivity activity;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(MainActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task request) {
        MainActivity a = activity;
        final ReviewManager reviewManager = this.reviewManager;
        // Throws NullPointerException if the listener was built without an activity, before the
        // request's result is read.
        Objects.requireNonNull(a);
        if (request.isSuccessful()) {
            // Cast to ReviewInfo, so this listener must only be attached to a task that yields
            // one.
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            Task flow;
            // Either complete the flow at once, or show the review dialog and complete it from the dialog's result
            if (reviewInfo.isNoOp()) {
                flow = new Task<>();
                flow.setResult(null);
            } else {
                Intent intent = new Intent(a, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
                intent.putExtra("window_flags", a.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource source = new TaskCompletionSource();
                // source.getTask() is what this branch waits on. The receiver is bound to
                // reviewManager.handler.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, source));
                // The wrapper activity is launched from the caller's context. The task below
                // completes only when the receiver gets the dialog's result.
                a.startActivity(intent);
                flow = source.getTask();
            }
            // Two of the registrations below pass the main-thread executor and one uses the
            // executor-less overload; all three use the same listener instance.
            Executor executor = TaskExecutors.MAIN_THREAD;
            flow.addOnCompleteListener(executor, FlowResultListener.INSTANCE);
            flow.addOnCompleteListener(FlowResultListener.INSTANCE);
            flow.addOnCompleteListener(executor, FlowResultListener.INSTANCE);
        }
    }
}
