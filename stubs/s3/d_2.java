// Stand-in for AdMob's AdLoader: the context, request maker and loader that a native ad load goes through.
package s3;

import android.content.Context;

import z3.b4_2;
import z3.c3_2;

public class d_2 {
    public final b4_2 a;
    public final Context b;
    public final c3_2 c;

    public d_2(Context context, c3_2 loader, b4_2 requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = loader;
    }
}
