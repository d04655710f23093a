/*
 * Last stage of the PDF write. The layout callback sets file and descriptor before the write
 * starts, and whichever outcome method the adapter calls closes the descriptor first and then
 * tells the listener, passing the file on success.
 */
package printing;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import java.io.File;
import java.io.IOException;

import progress.ProgressListener;

/**
 * Closes the written file and reports the finished or failed write to its listener.
 */
public class PdfSaveCallback extends PrintDocumentAdapter.WriteResultCallback {

    public final ProgressListener listener;
    public File file;
    public ParcelFileDescriptor descriptor;

    public PdfSaveCallback(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWriteFinished(PageRange[] pages) {
        close();
        listener.onSaved(file);
    }

    @Override
    public void onWriteFailed(CharSequence error) {
        close();
        listener.onFailed();
    }

    public void close() {
        try {
            // descriptor stays null when opening the file failed, so the close is skipped.
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
