package app.ui;

import android.app.ProgressDialog;

import com.dalnonor.arab.Dowloand_pdf;

/**
 * Holds the activity and its progress dialog and declares no methods of its own.
 */
public class ProgressDialogCallback implements progress.ProgressListener {

    public final Dowloand_pdf activity;
    public final ProgressDialog progressDialog;

    public ProgressDialogCallback(Dowloand_pdf activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

}
