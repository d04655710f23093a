// Stand-in for Play Core's ReviewManager: holds the review service and the main-thread handler.
package review;

import android.os.Handler;
import android.os.Looper;

import a7.i_2;

public class ReviewManagerImpl {
    public final i_2 a;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManagerImpl(i_2 service) {
        this.a = service;
    }
}
