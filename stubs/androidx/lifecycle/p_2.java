// Stand-in for the lifecycle library's MethodCallsLogger: the calls made per method during one event.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class p_2 {
    public final Map<String, Integer> i = new HashMap<>();
}
