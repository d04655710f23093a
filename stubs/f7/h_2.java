// Stand-in for FirebaseOptions: API key, app id, database URL and project id, from string resources.
package f7;

import android.content.Context;

public class h_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String g;

    public h_2(String apiKey, String applicationId, String databaseUrl, String projectId) {
        a = apiKey;
        b = applicationId;
        c = databaseUrl;
        g = projectId;
    }

    /** fromResource: null when google_app_id is missing or empty. */
    public static h_2 a(Context context) {
        String appId = string(context, "google_app_id");
        if (appId == null || appId.isEmpty()) return null;
        return new h_2(string(context, "google_api_key"), appId,
                string(context, "firebase_database_url"), string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
