// Stand-in for Firebase Database's ParsedUrl: the database location and the path a URL names.
package u7;

public class f_2 {
    public final r7.s_2 a;
    public final r7.j_2 b;

    public f_2(r7.s_2 repoInfo, r7.j_2 path) {
        a = repoInfo;
        b = path;
    }
}
