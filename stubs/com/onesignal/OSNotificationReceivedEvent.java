// Stand-in for OneSignal's OSNotificationReceivedEvent: the received notification, and the one the extension completes it with.
package com.onesignal;

public class OSNotificationReceivedEvent {
    public final OSNotification notification;
    /** The notification the extension handed back through complete(), or null. */
    public OSNotification completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public void complete(OSNotification notification) {
        completed = notification;
        OneSignal.Log(OneSignal.LOG_LEVEL.VERBOSE, "Notification completed: " + notification, null);
    }

    @Override
    public String toString() {
        return "OSNotificationReceivedEvent{notification=" + notification + ", completed=" + (completed != null) + "}";
    }
}
