// Stand-in for Firebase Database's Utilities.parseUrl: splits a database URL into its location and path.
package u7;

import java.net.URI;
import java.net.URISyntaxException;

public class l_2 {
    public static f_2 c(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new m7.b_2("Invalid Firebase Database url specified: " + url);
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            throw new m7.b_2("Invalid Firebase Database url specified: " + url);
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
        return new f_2(new r7.s_2(hostAndPort, secure, namespace), r7.j_2.k.a(path));
    }
}
