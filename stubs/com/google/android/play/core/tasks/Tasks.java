// Stand-in for Play Core's Tasks: a task already failed with the given error.
package com.google.android.play.core.tasks;

public final class Tasks {
    public static <ResultT> Task<ResultT> forException(Exception error) {
        Task<ResultT> task = new Task<>();
        task.setException(error);
        return task;
    }
}
