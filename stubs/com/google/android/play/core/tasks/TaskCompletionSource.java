// Stand-in for Play Core's TaskCompletionSource: completes the task it holds.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<ResultT> {
    private final Task<ResultT> task = new Task<>();

    public Task<ResultT> getTask() {
        return task;
    }

    public void setResult(ResultT value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
