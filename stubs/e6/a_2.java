// Stand-in for AdMob's MobileAds: initialisation completes at once; nothing is served.
package e6;

import android.content.Context;

public class a_2 {
    public static void c(Context context, x3.b_2 listener) {
        if (listener != null) {
            listener.a(new x3.a_2());
        }
    }
}
