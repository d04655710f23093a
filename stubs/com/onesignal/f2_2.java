// Stand-in for OneSignal's OSNotificationReceivedEvent: the received notification, and the one the extension completes it with.
package com.onesignal;

public class f2_2 {
    public final u1_2 d;
    /** The notification the extension handed back through a(), or null. */
    public u1_2 completed;

    public f2_2(u1_2 notification) {
        d = notification;
    }

    public void a(u1_2 notification) {
        completed = notification;
        g3_2.a(7, "Notification completed: " + notification, null);
    }

    @Override
    public String toString() {
        return "OSNotificationReceivedEvent{notification=" + d + ", completed=" + (completed != null) + "}";
    }
}
