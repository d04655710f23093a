// Stand-in for OneSignal's OSNotification: title, body, action buttons and the notification extender.
package com.onesignal;

import java.util.List;

/**
 * Holds title, body and buttons as public fields, where OneSignal's class offers getters; the copy
 * constructor shares the original's button list.
 */
public class OSNotification {
    public String title;
    public String body;
    /** Action buttons, or null. */
    public List<ActionButton> actionButtons;
    public r0.b_2 notificationExtender;

    public OSNotification(String title, String body, List<ActionButton> actionButtons) {
        this.title = title;
        this.body = body;
        this.actionButtons = actionButtons;
    }

    protected OSNotification(OSNotification other) {
        this(other.title, other.body, other.actionButtons);
        notificationExtender = other.notificationExtender;
    }

    @Override
    public String toString() {
        return "OSNotification{title=" + title + ", body=" + body + ", actionButtons=" + actionButtons + "}";
    }

    public static class ActionButton {
        public final String id;
        public final String text;

        public ActionButton(String id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public String toString() {
            return "ActionButton{id=" + id + ", text=" + text + "}";
        }
    }
}
