// Stand-in for AdMob's internal AdRequest builder: keeps the test device ids.
package z3;

import java.util.HashSet;

public class j2_2 {
    public final HashSet<String> d = new HashSet<>();
}
