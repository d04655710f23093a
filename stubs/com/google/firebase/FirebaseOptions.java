// Stand-in for FirebaseOptions: API key (a), app id (b), database URL (c) and project id (g), from string resources.
package com.google.firebase;

import android.content.Context;

public class FirebaseOptions {
    public final String a;
    public final String b;
    public final String c;
    public final String g;

    public FirebaseOptions(String apiKey, String applicationId, String databaseUrl, String projectId) {
        a = apiKey;
        b = applicationId;
        c = databaseUrl;
        g = projectId;
    }

    /** Null when google_app_id is missing or empty. */
    public static FirebaseOptions fromResource(Context context) {
        String appId = string(context, "google_app_id");
        if (appId == null || appId.isEmpty()) return null;
        return new FirebaseOptions(string(context, "google_api_key"), appId,
                string(context, "firebase_database_url"), string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
