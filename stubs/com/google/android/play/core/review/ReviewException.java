// Stand-in for Play Core's ReviewException: a review request failed with an error code.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public final int errorCode;

    public ReviewException(int errorCode) {
        super("Review Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
