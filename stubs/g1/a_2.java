// Stand-in for MultiDex: installing is a no-op here, the runtime loads every dex itself.
package g1;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** install. */
    public static void e(Context context) {
    }
}
