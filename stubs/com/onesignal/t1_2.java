// Stand-in for OneSignal's OSMutableNotification: a changeable copy of a notification.
package com.onesignal;

public class t1_2 extends u1_2 {
    public t1_2(u1_2 original) {
        super(original);
    }
}
