// Stand-in for Play Core's TaskCompletionSource under its short name: tasks.TaskSource does the work.
package d7;

import tasks.TaskSource;

public class k_2 extends TaskSource {
    public final o_2 a;

    public k_2() {
        this(new o_2());
    }

    private k_2(o_2 task) {
        super(task);
        this.a = task;
    }
}
