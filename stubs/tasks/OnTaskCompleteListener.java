// Stand-in for Play Core's OnCompleteListener.
package tasks;

public interface OnTaskCompleteListener {
    void onReviewInfoComplete(Task<?> task);
}
