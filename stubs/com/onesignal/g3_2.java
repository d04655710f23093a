// Stand-in for OneSignal's internal SDK class: its handler interfaces and its log, written to Logcat.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class g3_2 {
    /** Notification-opened handler. */
    public interface u_2 {
    }

    /** Remote notification received handler (the notification service extension). */
    public interface w_2 {
        void remoteNotificationReceived(Context context, f2_2 notification);
    }

    /** Logs at level 2 FATAL .. 7 VERBOSE when it is within OneSignal.g. */
    public static void a(int level, String message, Throwable throwable) {
        if (level <= 1 || level > OneSignal.g) return;
        int priority;
        switch (level) {
            case 2: case 3: priority = Log.ERROR; break;
            case 4: priority = Log.WARN; break;
            case 5: priority = Log.INFO; break;
            case 6: priority = Log.DEBUG; break;
            default: priority = Log.VERBOSE;
        }
        if (throwable != null) message = message + '\n' + Log.getStackTraceString(throwable);
        Log.println(priority, "OneSignal", message);
    }
}
