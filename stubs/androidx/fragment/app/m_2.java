// Stand-in for the app's review-flow completion listener m_2: does nothing.
package androidx.fragment.app;

import tasks.OnTaskCompleteListener;
import tasks.Task;

public final class m_2 implements OnTaskCompleteListener {
    public static final m_2 h = new m_2();

    @Override
    public void onReviewInfoComplete(Task<?> task) {
    }
}
