// Stand-in for Play Core's TaskExecutors: the main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);
}
