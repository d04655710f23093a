// Stand-in for FirebaseApp: the default app, its options read from string resources, and its components.
package f7;

import android.content.Context;
import android.util.Log;

public class d_2 {
    private static d_2 instance;

    public final h_2 c;
    public final e_2 d;

    private d_2(Context context, h_2 options) {
        c = options;
        d = new e_2(context);
    }

    /** initializeApp: null, and no app, when the resources give no google_app_id. */
    public static synchronized d_2 f(Context context) {
        if (instance != null) return instance;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        h_2 options = h_2.a(app);
        if (options == null) {
            Log.w("FirebaseApp", "Default FirebaseApp failed to initialize because no default options were found.");
            return null;
        }
        instance = new d_2(app, options);
        return instance;
    }

    /** getInstance. */
    public static synchronized d_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** checkNotDeleted: this app is never deleted. */
    public void b() {
    }
}
