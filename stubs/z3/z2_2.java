// Stand-in for AdMob's internal MediaContent: the native ad's media and its video controller.
package z3;

import s3.p_2;

public class z2_2 {
    public final Source a = new Source();
    public final p_2 b = new p_2();

    // The media source behind the content; e() gives its video controller (none here).
    public static class Source {
        public Object e() {
            return null;
        }
    }
}
