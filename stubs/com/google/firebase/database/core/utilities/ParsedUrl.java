// Stand-in for Firebase Database's ParsedUrl: the database location (repoInfo) and the path a URL names.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public class ParsedUrl {
    public final RepoInfo repoInfo;
    public final Path path;

    public ParsedUrl(RepoInfo repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
