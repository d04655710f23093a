// Stand-in for the lifecycle library's GeneratedAdapter: callMethods.
package androidx.lifecycle;

public interface d_2 {
    void a(k_2 owner, g.b_2 event, boolean onAny, p_2 logger);
}
