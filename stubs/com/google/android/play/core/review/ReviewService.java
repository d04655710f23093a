// Stand-in for Play Core's review service: the store is not there, so its connection stays null.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    public Connection connection;
    public final String packageName;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }

    public interface Connection {
        void runRequest(Runnable request, TaskCompletionSource<?> source);
    }
}
