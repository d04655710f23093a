// Stand-in for AdMob's internal request maker: turns a request into the form the loader takes.
package z3;

import android.content.Context;

public class b4_2 {
    public static final b4_2 a = new b4_2();

    public k2_2 a(Context context, k2_2 request) {
        return request;
    }
}
