// Stand-in for OneSignal's OSNotification: title, body, action buttons and the extender.
package com.onesignal;

import java.util.List;

public class u1_2 {
    public String title;
    public String body;
    /** Action buttons, or null. */
    public List<a_2> t;
    public r0.b_2 a_5;

    public u1_2(String title, String body, List<a_2> buttons) {
        this.title = title;
        this.body = body;
        this.t = buttons;
    }

    protected u1_2(u1_2 other) {
        this(other.title, other.body, other.t);
        a_5 = other.a_5;
    }

    @Override
    public String toString() {
        return "OSNotification{title=" + title + ", body=" + body + ", actionButtons=" + t + "}";
    }

    /** Stand-in for OSNotification.ActionButton. */
    public static class a_2 {
        public final String id;
        public final String text;

        public a_2(String id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public String toString() {
            return "ActionButton{id=" + id + ", text=" + text + "}";
        }
    }
}
