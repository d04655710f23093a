// Stand-in for Play Core's Task: completes once and calls each listener on its executor.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completes once and runs each listener on its executor; getResult here returns null for a failed
 * or unfinished task, where Play Core's Task throws.
 */
public class Task<ResultT> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized ResultT getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public void addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return;
            }
        }
        call.run();
    }

    public void addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        addOnCompleteListener(executor, t -> {
            if (t.isSuccessful()) listener.onSuccess(t.getResult());
        });
    }

    public void addOnFailureListener(Executor executor, OnFailureListener listener) {
        addOnCompleteListener(executor, t -> {
            if (!t.isSuccessful()) listener.onFailure(t.getException());
        });
    }

    public void setResult(ResultT value) {
        complete(value, null);
    }

    public void setException(Exception error) {
        complete(null, error);
    }

    // A second completion is ignored.
    private void complete(ResultT value, Exception error) {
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
