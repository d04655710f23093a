// Stand-in for AdMob's internal AdListener wrapper.
package z3;

import s3.c_2;

public class u3_2 {
    public final c_2 a;

    public u3_2(c_2 listener) {
        this.a = listener;
    }
}
