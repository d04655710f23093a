// Stand-in for FirebaseDatabase: its database location, its context, and its repo once made.
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final Context context;
    public Repo repo;

    public FirebaseDatabase(RepoInfo repoInfo, Context context) {
        this.repoInfo = repoInfo;
        this.context = context;
    }
}
