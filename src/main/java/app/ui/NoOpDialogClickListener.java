/*
 * A dialog button listener that ignores both the MainActivity it is given and every click, leaving
 * the dialog's own default handling to apply.
 */
package app.ui;

import android.content.DialogInterface;

import com.dalnonor.arab.MainActivity;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
        public NoOpDialogClickListener(MainActivity activity) {
                // Do nothing
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
                // Do nothing
        }
}
