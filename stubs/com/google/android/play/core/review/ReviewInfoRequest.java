// Stand-in for Play Core's review-info request run over the store connection: with no store it fails with -1.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewInfoRequest implements Runnable {
    public final TaskCompletionSource<ReviewInfo> source;

    public ReviewInfoRequest(ReviewService service, TaskCompletionSource<ReviewInfo> source,
            TaskCompletionSource<ReviewInfo> completion) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new ReviewException(-1));
    }
}
