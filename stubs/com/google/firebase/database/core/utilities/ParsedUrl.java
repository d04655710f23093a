// Stand-in for Firebase Database's ParsedUrl: the database location (a, repoInfo) and the path (b) a URL names.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public class ParsedUrl {
    public final RepoInfo a;
    public final Path b;

    public ParsedUrl(RepoInfo repoInfo, Path path) {
        a = repoInfo;
        b = path;
    }
}
