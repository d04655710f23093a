/*
 * Dismisses the given dialog when a view is clicked. The BookmarkActivity passed to the
 * constructor is not stored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.dalnonor.arab.BookmarkActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(BookmarkActivity bookmarkActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
