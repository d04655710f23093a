// Stand-in for Firebase Database's FirebaseDatabaseComponent: one database instance per database URL.
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.database.core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys instances by scheme and host with port, so database URLs that differ only in namespace
 * share one FirebaseDatabase.
 */
public class FirebaseDatabaseComponent {
    private final Context context;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo.toString());
        if (database == null) {
            database = new FirebaseDatabase(repoInfo, context);
            instances.put(repoInfo.toString(), database);
        }
        return database;
    }
}
