/*
 * Handles OneSignal remote notifications as they arrive. It logs the event and then each action
 * button at verbose level. It then completes the event with a mutable copy of the notification
 * whose extender has been replaced.
 */
package com.dalnonor.arab.notification;

import android.content.Context;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.List;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notification) {
        OneSignal.Log(
                OneSignal.LOG_LEVEL.VERBOSE,
                "OSRemoteNotificationReceivedHandler fired! with OSNotificationReceived: " +
                        notification.toString(),
                null
        );

        OSNotification details = notification.notification;
        List<OSNotification.ActionButton> buttons = details.actionButtons;
        // A notification without buttons has a null list, so the loop is skipped rather than
        // iterating null.
        boolean hasButtons = buttons != null;
        if (hasButtons) {
            for (OSNotification.ActionButton button : buttons) {
                OneSignal.Log(
                        OneSignal.LOG_LEVEL.VERBOSE,
                        "ActionButton: " + button.toString(),
                        null
                );
            }
        }

        // The copy is built from the original details, its notificationExtender is replaced with an
        // r0.b_2 for this context, and the result is passed to notification.complete.
        OSNotification modifiedNotification = new OSMutableNotification(details);
        modifiedNotification.notificationExtender = new r0.b_2(context);
        // Passing a non-null notification to complete lets OneSignal go on to display it, here the
        // modified copy rather than the original.
        notification.complete(modifiedNotification);
    }
}
