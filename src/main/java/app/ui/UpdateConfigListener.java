/*
 * Reads an app config snapshot from Firebase Realtime Database. When its "update" value is above
 * 39, it shows a non-cancelable update dialog. The text children it reads are stored on
 * MainActivity as queryTag, titleTag, messageTag, urlTag and versiTag, and the dialog is filled
 * from them. The update button gets an UpdateNowClickListener and the close link an
 * UpdateCloseClickListener. A versiTag of "true" hides the close link.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;

import com.dalnonor.arab.MainActivity;
import com.dalnonor.arab.R;
import com.bumptech.glide.Glide;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class UpdateConfigListener implements ValueEventListener {

    public final MainActivity activity;

    public UpdateConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot appConfig) {
        // A missing node does nothing. A present node must hold every child read below, because a
        // null getValue() throws NullPointerException on toString().
        if (appConfig.exists()) {
            // "41" parses to 41, but a value such as "40.0" or "" throws NumberFormatException.
            int appVer = Integer.parseInt(appConfig.child("update")
                    .getValue().toString());
            activity.queryTag = appConfig.child("press_to_open")
                    .getValue().toString();
            activity.titleTag = appConfig.child("title_msg")
                    .getValue().toString();
            activity.messageTag = appConfig.child("message")
                    .getValue().toString();
            activity.urlTag = appConfig.child("logo_updat")
                    .getValue().toString();
            activity.versiTag = appConfig.child("force_updat")
                    .getValue().toString();

            // With update "40" the dialog is built; with "39" or lower, nothing is shown and only
            // the fields above change.
            if (appVer > 39 && appConfig.exists()) {
                Dialog myDialog = new Dialog(activity);

                myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and outside touches do not dismiss the dialog.
                myDialog.setCancelable(false);
                myDialog.setContentView(R.layout.dialog_app_update);
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                myDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                ImageView rateImg = myDialog.findViewById(R.id.logo_updat);
                // An exception while starting the Glide load is printed, and the dialog still
                // shows.
                try {
                    Glide.with(activity)
                            .load(activity.urlTag)
                            .into(rateImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TextView rateText = myDialog.findViewById(R.id.title_msg);
                rateText.setText(activity.titleTag);

                TextView share = myDialog.findViewById(R.id.message);
                share.setText(activity.messageTag);

                Button updateNowButton = myDialog.findViewById(R.id.UpdateNow);
                updateNowButton.setText(activity.queryTag);
                updateNowButton.setOnClickListener(new UpdateNowClickListener(activity));

                TextView close = myDialog.findViewById(R.id.close);
                close.setOnClickListener(
                        new UpdateCloseClickListener(activity, myDialog));
                // Only the exact string "true" hides the close link; "True" or "1" leave it
                // visible.
                if (activity.versiTag.equals("true")) {
                    close.setVisibility(View.GONE);
                }
                // Any exception from show(), such as when the activity's window is no longer
                // valid, is printed rather than propagated.
                try {
                    myDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Read failures are ignored, so no dialog appears and the activity fields keep their old
     * values.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
};
