package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.dalnonor.arab.MainActivity;

/**
 * A rating opens the app's store page, as the drawer's rating entry does, and closes the dialog.
 */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        activity.ratingDialog.dismiss();
    }
}
