// Stand-in for Play Core's Tasks: a task already failed with the given error.
package l6;

import d7.o_2;

public final class e_2 {
    public static o_2 d(Exception error) {
        o_2 task = new o_2();
        task.setException(error);
        return task;
    }
}
