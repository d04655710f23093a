// Stand-in for androidx.core's ActivityCompat: permission requests handed on to the Activity.
package c0;

import android.app.Activity;

public class b_2 {
    /** requestPermissions. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static class c_2 {
        /** shouldShowRequestPermissionRationale. */
        public static boolean c(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
