// Stand-in for Play Core's ReviewManager: holds the review service and the main-thread handler.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public class ReviewManager {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService service) {
        this.service = service;
    }
}
