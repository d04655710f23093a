/*
 * On click, opens the system wireless settings screen from Dowloand_pdf with the platform's
 * ACTION_WIRELESS_SETTINGS intent; no result is awaited.
 */
package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dalnonor.arab.Dowloand_pdf;

public class WirelessSettingsClickListener implements View.OnClickListener {

    public final Dowloand_pdf activity;

    public WirelessSettingsClickListener(Dowloand_pdf activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Started from an activity context, so the intent needs no new-task flag.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
