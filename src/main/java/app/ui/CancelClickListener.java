/*
 * Click handler that closes MainActivity's shared ratingDialog; it keeps the activity only to
 * reach that dialog field.
 */
package app.ui;

import android.view.View;

import com.dalnonor.arab.MainActivity;

/**
 * Dismisses the rating dialog.
 */
public class CancelClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ratingDialog.dismiss();
    }
}
