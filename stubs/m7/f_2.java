// Stand-in for FirebaseDatabase: its database location, its context, and its repo once made.
package m7;

import android.content.Context;

public class f_2 {
    public final r7.s_2 a;
    public final Context b;
    public r7.q_2 c;

    public f_2(r7.s_2 repoInfo, Context context) {
        a = repoInfo;
        b = context;
    }
}
