// Stand-in for Play Core's Task under its short name: tasks.Task does the work.
package d7;

import java.util.concurrent.Executor;

import tasks.OnTaskCompleteListener;
import tasks.OnTaskFailureListener;
import tasks.OnTaskSuccessListener;
import tasks.Task;

public class o_2 extends Task<Object> {
    public void a(OnTaskCompleteListener listener) {
        addOnCompleteListener(listener);
    }

    public void b(Executor executor, OnTaskFailureListener listener) {
        addListener(executor, t -> {
            if (!t.isSuccessful()) listener.onReviewRequestFailed(t.getException());
        });
    }

    public void c(Executor executor, OnTaskSuccessListener listener) {
        addListener(executor, t -> {
            if (t.isSuccessful()) listener.onReviewResult(t.getResult());
        });
    }
}
