// Stand-in for the Firebase Database component: one database instance per database URL.
package m7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class g {
    private final Context context;
    private final Map<String, f_2> instances = new HashMap<>();

    public g(Context context) {
        this.context = context;
    }

    public synchronized f_2 a(r7.s_2 repoInfo) {
        f_2 database = instances.get(repoInfo.toString());
        if (database == null) {
            database = new f_2(repoInfo, context);
            instances.put(repoInfo.toString(), database);
        }
        return database;
    }
}
