// Stand-in for Firebase Database's RepoManager: makes the repo that serves a database.
package r7;

import android.content.Context;

public class v_2 {
    public static q_2 a(Context context, s_2 repoInfo, m7.f_2 database) {
        return new q_2(repoInfo);
    }
}
