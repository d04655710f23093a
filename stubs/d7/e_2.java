// Stand-in for Play Core's TaskExecutors under its short name: the main-thread executor.
package d7;

import java.util.concurrent.Executor;

import tasks.TaskExecutors;

public final class e_2 {
    public static final Executor a = TaskExecutors.DEFAULT;
}
