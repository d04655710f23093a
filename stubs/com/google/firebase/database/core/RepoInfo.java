// Stand-in for Firebase Database's RepoInfo: where the database is (scheme, host with port, namespace).
package com.google.firebase.database.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RepoInfo {
    public final String host;
    public final boolean secure;
    public final String namespace;

    public RepoInfo(String host, boolean secure, String namespace) {
        this.host = host;
        this.secure = secure;
        this.namespace = namespace;
    }

    /** The REST address of a path: <database URL>/<path>.json */
    public String restUrl(Path path) {
        StringBuilder url = new StringBuilder(secure ? "https://" : "http://").append(host);
        for (String name : path.asList()) {
            try {
                url.append('/').append(URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
        return url.append(path.isEmpty() ? "/.json" : ".json").toString();
    }

    @Override
    public String toString() {
        return (secure ? "https://" : "http://") + host;
    }
}
