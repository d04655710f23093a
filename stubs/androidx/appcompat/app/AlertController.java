// Stand-in for AppCompat's AlertController: only its AlertParams, the fields a dialog builder fills in.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        /** Icon resource id (0: none). */
        public int mIconId;
        /** Title. */
        public CharSequence mTitle;
        /** Message. */
        public CharSequence mMessage;
        /** Positive button text and listener. */
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        /** Negative button text and listener. */
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        /** Cancelable. */
        public boolean mCancelable = true;
    }
}
