// Stand-in for the notification extender (a NotificationCompat.Extender of the code's own, made with the context) that the notification extension sets on its copy: keeps the context it was made with. It has no library name.
package r0;

import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}
