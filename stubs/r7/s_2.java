// Stand-in for Firebase Database's RepoInfo: where the database is (scheme, host with port, namespace).
package r7;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class s_2 {
    public final String host;
    public final boolean secure;
    public final String namespace;

    public s_2(String host, boolean secure, String namespace) {
        this.host = host;
        this.secure = secure;
        this.namespace = namespace;
    }

    /** The REST address of a path: <database URL>/<path>.json */
    public String a(j_2 path) {
        StringBuilder url = new StringBuilder(secure ? "https://" : "http://").append(host);
        for (String name : path.b()) {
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
