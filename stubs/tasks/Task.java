// Stand-in for Play Core's Task: completes once and calls each listener on its executor.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void addOnCompleteListener(OnTaskCompleteListener listener) {
        addListener(TaskExecutors.DEFAULT, listener);
    }

    public void addListener(Executor executor, OnTaskCompleteListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onReviewInfoComplete(this));
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return;
            }
        }
        call.run();
    }

    public void setResult(T value) {
        complete(value, null);
    }

    public void setException(Exception error) {
        complete(null, error);
    }

    // A second completion is ignored.
    private void complete(T value, Exception error) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
            exception = error;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) call.run();
    }
}
