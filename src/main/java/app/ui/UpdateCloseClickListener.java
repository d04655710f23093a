/*
 * Click handler that dismisses whichever Dialog it was constructed with, so one class can close
 * any dialog it is handed.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.dalnonor.arab.MainActivity;

/**
 * Dismisses the update dialog.
 */
public class UpdateCloseClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public UpdateCloseClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
