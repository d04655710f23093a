// Stand-in for DatabaseReference: a path in the database; a value listener on it gets one read.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class DatabaseReference {
    private final Repo repo;
    private final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(repo, path.child(pathString));
    }

    /** One GET of this path, answered on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.read(path, listener);
        return listener;
    }
}
