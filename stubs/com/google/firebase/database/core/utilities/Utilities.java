// Stand-in for Firebase Database's Utilities.parseUrl: splits a database URL into its location and path.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

import java.net.URI;
import java.net.URISyntaxException;

public class Utilities {
    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        boolean secure = scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("wss");
        String namespace = null;
        String query = uri.getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("ns=")) namespace = pair.substring(3);
            }
        }
        if (namespace == null) namespace = host.split("\\.", 2)[0].toLowerCase();
        String hostAndPort = uri.getPort() == -1 ? host.toLowerCase() : host.toLowerCase() + ":" + uri.getPort();
        String path = uri.getPath() == null ? "" : uri.getPath();
        return new ParsedUrl(new RepoInfo(hostAndPort, secure, namespace), Path.EMPTY_PATH.child(path));
    }
}
