// Stand-in for Play Core's internal logger: formats and hands on to Logcat.
package app.binding;

import android.util.Log;

public class n70 {
    public final String tag;

    public n70(String tag) {
        this.tag = tag;
    }

    public void h(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void e(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
