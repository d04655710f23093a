// Stand-in for the app's review-flow completion listener: does nothing.
package shared;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class FlowResultListener implements OnCompleteListener<Object> {
    public static final FlowResultListener INSTANCE = new FlowResultListener();

    @Override
    public void onComplete(Task<Object> task) {
    }
}
