// Stand-in for Play Core's OnFailureListener.
package tasks;

public interface OnTaskFailureListener {
    void onReviewRequestFailed(Exception error);
}
