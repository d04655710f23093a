// Stand-in for androidx.core's ContextCompat: checkSelfPermission handed on to the Context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
