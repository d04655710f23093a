// Stand-in for the notification extender the notification extension sets on its copy: keeps the context it was made with.
package r0;

import android.content.Context;

public class b_2 {
    public final Context a;

    public b_2(Context context) {
        a = context;
    }
}
