/*
 * On click, shows a short Snackbar on MainActivity's mainLinearLayout and then finishes the
 * activity.
 */
package app.ui;

import android.view.View;

import com.dalnonor.arab.MainActivity;
import com.google.android.material.snackbar.Snackbar;

public class ExitClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // mainLinearLayout must be non-null at click time, or Snackbar.make throws.
        Snackbar.make(activity.mainLinearLayout, "نتمى زيارتنا لاحقا", Snackbar.LENGTH_SHORT).show();
        activity.finish();
    }
}
