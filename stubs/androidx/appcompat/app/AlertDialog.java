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
        /** The params; P and a name the same object. */
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        public final AlertController.AlertParams a = P;
        public final Context context;
        public final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public AlertDialog create() {
            android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(context, theme);
            if (P.c != 0) b.setIcon(P.c);
            if (P.e != null) b.setTitle(P.e);
            if (P.g != null) b.setMessage(P.g);
            if (P.h != null) b.setPositiveButton(P.h, P.i);
            if (P.j != null) b.setNegativeButton(P.j, P.k);
            b.setCancelable(P.l);
            return new AlertDialog(b.create());
        }

        /** show: creates the dialog and shows it. */
        public AlertDialog b() {
            AlertDialog d = create();
            d.show();
            return d;
        }
    }
}
