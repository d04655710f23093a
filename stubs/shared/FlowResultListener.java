// Stand-in for the app's review-flow completion listener: does nothing.
package shared;

import tasks.OnTaskCompleteListener;
import tasks.Task;

public final class FlowResultListener implements OnTaskCompleteListener {
    public static final FlowResultListener INSTANCE = new FlowResultListener();

    @Override
    public void onReviewInfoComplete(Task<?> task) {
    }
}
