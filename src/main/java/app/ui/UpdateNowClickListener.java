/*
 * Click handler that opens activity.playStoreUrl with an ACTION_VIEW intent; the URL is read at
 * click time, so a value set later by UpdateDataListener is the one used.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalnonor.arab.MainActivity;

/**
 * Opens the app's store page, playStoreUrl, from the update dialog.
 */
public class UpdateNowClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public UpdateNowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.playStoreUrl)));
    }
}
