/*
 * Dismisses the given dialog on every click. For any action string other than "no", it then calls
 * the activity's onBackPressed, so the string chosen at construction decides whether the click
 * stays on the screen or goes back.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.dalnonor.arab.Dowloand_pdf;

public class DialogButtonListener implements View.OnClickListener {

    public final Dowloand_pdf activity;
    public final Dialog dialog;
    public final String action;

    public DialogButtonListener(Dowloand_pdf activity, Dialog dialog, String action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // A case-sensitive equals check: "No" takes the onBackPressed branch. A null action throws
        // NullPointerException.
        if (action.equals("no")) {
            dialog.dismiss();
        } else {
            activity.onBackPressed();
        }
    }
}
