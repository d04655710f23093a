// Stand-in for FirebaseApp: the default app, its options read from string resources, and its components.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final FirebaseOptions options;
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.options = options;
        componentRuntime = new ComponentRuntime(context);
    }

    /** Null, and no app, when the resources give no google_app_id. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance != null) return instance;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FirebaseOptions options = FirebaseOptions.fromResource(app);
        if (options == null) {
            Log.w("FirebaseApp", "Default FirebaseApp failed to initialize because no default options were found.");
            return null;
        }
        instance = new FirebaseApp(app, options);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** This app is never deleted. */
    public void checkNotDeleted() {
    }
}
