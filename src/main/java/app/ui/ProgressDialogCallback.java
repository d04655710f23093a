package app.ui;

import android.app.ProgressDialog;

import com.dalnonor.arab.Dowloand_pdf;

import java.io.File;

/**
 * Holds the activity and its progress dialog, which it dismisses when the write ends; a saved file
 * is then offered to open.
 */
public class ProgressDialogCallback implements progress.ProgressListener {

    public final Dowloand_pdf activity;
    public final ProgressDialog progressDialog;

    public ProgressDialogCallback(Dowloand_pdf activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSaved(File file) {
        progressDialog.dismiss();
        activity.showOpenFileDialog(file);
    }

    @Override
    public void onFailed() {
        progressDialog.dismiss();
    }
}
