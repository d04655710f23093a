// Stand-in for the review outcome source: plain, only its listener type is used.
package outcome;

public interface OutcomeSource {
    interface Listener {
        void onReviewSuccess(OutcomeEvent event);
    }
}
