// Stand-in for Play Core's TaskCompletionSource: completes the task it holds.
package tasks;

public class TaskSource {
    public final Task<Object> task;

    public TaskSource() {
        this(new Task<>());
    }

    protected TaskSource(Task<Object> task) {
        this.task = task;
    }

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
