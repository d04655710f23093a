// Stand-in for AdMob's internal settings holder: d.c reads a flag.
package z3;

import app.binding.ir;

public class r_2 {
    public static final r_2 d = new r_2();

    public final ir c = new ir();
}
