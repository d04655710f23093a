package com.dalnonor.arab.notification;

import android.content.Context;

import com.onesignal.f2_2;
import com.onesignal.g3_2;
import com.onesignal.t1_2;
import com.onesignal.u1_2;

import java.util.List;

/**
 * Logs each received notification and its action buttons, then hands back a modified copy.
 */
public class NotificationServiceExtension implements g3_2.w_2 {
    @Override
    public void remoteNotificationReceived(Context context, f2_2 notification) {
        g3_2.a(
                7,
                "OSRemoteNotificationReceivedHandler fired! with OSNotificationReceived: " +
                        notification.toString(),
                null
        );

        u1_2 details = notification.d;
        List<u1_2.a_2> buttons = details.t;
        // A null button list just skips the per-button logging.
        boolean hasButtons = buttons != null;
        if (hasButtons) {
            for (u1_2.a_2 button : buttons) {
                g3_2.a(
                        7,
                        "ActionButton: " + button.toString(),
                        null
                );
            }
        }

        // The copy is built from the original details, its a_5 is replaced with an r0.b_2 for this
        // context, and the result is passed to notification.a.
        u1_2 modifiedNotification = new t1_2(details);
        modifiedNotification.a_5 = new r0.b_2(context);
        notification.a(modifiedNotification);
    }
}
