// Stand-in for OneSignal's OSMutableNotification: a changeable copy of a notification.
package com.onesignal;

public class OSMutableNotification extends OSNotification {
    public OSMutableNotification(OSNotification original) {
        super(original);
    }
}
