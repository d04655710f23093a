// Stand-in for Play Core's OnSuccessListener.
package tasks;

public interface OnTaskSuccessListener {
    void onReviewResult(Object result);
}
