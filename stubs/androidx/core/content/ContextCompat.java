// Stand-in for androidx.core's ContextCompat: checkSelfPermission handed on to the Context.
package d0;

import android.content.Context;

public class a_2 {
    /** checkSelfPermission: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
