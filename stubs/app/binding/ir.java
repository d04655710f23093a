// Stand-in for AdMob's internal flag registry: c(context) sets it up; a(flag) reads a flag.
package app.binding;

import android.content.Context;

public class ir {
    // Background native ad loading: off.
    public static final dr q8 = new dr(Boolean.FALSE);

    public static void c(Context context) {}

    public Object a(dr flag) {
        return flag.e();
    }
}
