/*
 * Run on a worker thread started by ConnectivityReceiver. It posts to the receiver's Handler, so
 * the ConnectivityCheckTask is created and executed on that handler's thread against probeUrl. The
 * new task is stored in receiver.connectivityTask.
 */
package app.ui;

import android.os.Handler;

public class NetworkCheckRunnable implements Runnable {
    public final ConnectivityReceiver receiver;
    public final Handler handler;
    /**
     * Static and mutable, so changing it affects every later probe from any receiver.
     */
    public static String probeUrl = "https://google.com";

    public NetworkCheckRunnable(ConnectivityReceiver receiver, Handler handler) {
        this.receiver = receiver;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                receiver.connectivityTask = receiver.new ConnectivityCheckTask();
                receiver.connectivityTask.execute(new String[]{probeUrl});
            }
        });
    }
}
