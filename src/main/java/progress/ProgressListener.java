package progress;

import java.io.File;

/**
 * Told how a PDF write ended: the saved file, or a failure.
 */
public interface ProgressListener {

    void onSaved(File file);

    void onFailed();
}
