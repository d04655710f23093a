// Stand-in for the app's review-flow completion listener w_2: does nothing.
package androidx.fragment.app;

import tasks.OnTaskCompleteListener;
import tasks.Task;

public final class w_2 implements OnTaskCompleteListener {
    public static final w_2 h = new w_2();

    @Override
    public void onReviewInfoComplete(Task<?> task) {
    }
}
