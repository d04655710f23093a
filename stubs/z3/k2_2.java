// Stand-in for AdMob's internal AdRequest: the test device ids of its builder.
package z3;

import java.util.HashSet;
import java.util.Set;

public class k2_2 {
    public final Set<String> d;

    public k2_2(j2_2 builder) {
        this.d = new HashSet<>(builder.d);
    }
}
