// Stand-in for AdMob's internal background executor: hands on to Android's thread pool.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class AdsExecutors {
    public static final Executor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR;
}
