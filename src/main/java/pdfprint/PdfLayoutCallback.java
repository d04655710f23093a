/*
 * Second stage of a print-to-file pipeline. On a finished layout it opens the target file and
 * starts the adapter's write with a PdfSaveCallback, which closes the descriptor and reports to a
 * ProgressListener. The file and descriptor are stored on saveCallback so that callback can close
 * and report them later. A failure while opening or laying out also ends in
 * saveCallback.onWriteFailed, so the listener learns of either failure the same way.
 */
package pdfprint;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.IOException;

import printing.PdfSaveCallback;

/**
 * When the layout is done, has the adapter write all pages into downloadDir + fileName.
 */
public class PdfLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {

    public final PdfPrinter printer;
    public final PrintDocumentAdapter adapter;
    public final File downloadDir;
    public final String fileName;
    public final PdfSaveCallback saveCallback;

    public PdfLayoutCallback(PdfPrinter printer, PrintDocumentAdapter adapter, File downloadDir,
                             String fileName, PdfSaveCallback saveCallback) {
        this.printer = printer;
        this.adapter = adapter;
        this.downloadDir = downloadDir;
        this.fileName = fileName;
        this.saveCallback = saveCallback;
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        saveCallback.file = new File(downloadDir, fileName);
        try {
            // CREATE, TRUNCATE and READ_WRITE together make a missing file and empty an existing
            // one, so an older, longer PDF of the same name leaves no trailing bytes.
            saveCallback.descriptor = ParcelFileDescriptor.open(saveCallback.file,
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE
                            | ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (IOException e) {
            e.printStackTrace();
            saveCallback.onWriteFailed(e.getMessage());
            // Return here so the adapter is never asked to write without an open descriptor.
            return;
        }
        // The CancellationSignal is new and kept nowhere else, so this code cannot cancel the
        // write once started.
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, saveCallback.descriptor,
                new CancellationSignal(), saveCallback);
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        saveCallback.onWriteFailed(error);
    }
}
