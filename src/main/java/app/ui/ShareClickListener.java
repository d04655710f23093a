/*
 * Click handler that builds a plain-text ACTION_SEND intent holding the app name and a store link
 * made from the running package name, then starts it through a chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalnonor.arab.MainActivity;
import com.dalnonor.arab.R;

/**
 * Shares the app name and store link through the chooser, as the reader's share item does.
 */
public class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n"
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser lets the user pick the target app each time rather than using a remembered
        // default.
        activity.startActivity(Intent.createChooser(sendIntent, "مشاركة التطبيق"));
    }
}
