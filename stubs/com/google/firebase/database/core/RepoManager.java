// Stand-in for Firebase Database's RepoManager: makes the repo that serves a database.
package com.google.firebase.database.core;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

public class RepoManager {
    public static Repo createRepo(Context context, RepoInfo repoInfo, FirebaseDatabase database) {
        return new Repo(repoInfo);
    }
}
