// Stand-in for FirebaseOptions: API key, app id, database URL and project id, from string resources.
package com.google.firebase;

import android.content.Context;

/**
 * Keeps four of the settings Firebase's options carry, as public fields rather than getters.
 */
public class FirebaseOptions {
    public final String apiKey;
    public final String applicationId;
    public final String databaseUrl;
    public final String projectId;

    public FirebaseOptions(String apiKey, String applicationId, String databaseUrl, String projectId) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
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
