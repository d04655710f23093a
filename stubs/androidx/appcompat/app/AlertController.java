// Stand-in for AppCompat's AlertController: only its AlertParams, the fields a dialog builder fills in.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        /** Icon resource id (0: none). */
        public int c;
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** Cancelable. */
        public boolean l = true;
    }
}
