// Stand-in for Play Core's review service: the store is not there, so its connection `a` stays null.
package a7;

import android.content.Context;

import app.binding.n70;

import d7.k_2;

public class i_2 {
    public static final n70 c = new n70("ReviewService");

    public Connection a;
    public final String b;

    public i_2(Context context) {
        this.b = context.getPackageName();
    }

    public interface Connection {
        void b(Runnable request, k_2 source);
    }
}
