// Stand-in for androidx.multidex's MultiDex: installing is a no-op here, the runtime loads every dex itself.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
