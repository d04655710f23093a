// Stand-in for AppCompat's AlertDialog: its Builder hands the params on to android.app.AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public final android.app.AlertDialog dialog;

    public AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        /** The params that create() hands on. */
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        public final Context context;
        public final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /**
         * Only icon, title, message, the positive and negative buttons and cancelable are carried
         * over. AppCompat's builder also supports neutral buttons, item lists and custom views.
         */
        public AlertDialog create() {
            android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(context, theme);
            if (P.mIconId != 0) b.setIcon(P.mIconId);
            if (P.mTitle != null) b.setTitle(P.mTitle);
            if (P.mMessage != null) b.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) b.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            if (P.mNegativeButtonText != null) b.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            b.setCancelable(P.mCancelable);
            return new AlertDialog(b.create());
        }

        /** Creates the dialog and shows it. */
        public AlertDialog show() {
            AlertDialog d = create();
            d.show();
            return d;
        }
    }
}
