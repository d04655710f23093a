// Stand-in for AdMob's internal background executor: hands on to Android's thread pool.
package app.binding;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class y90 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
