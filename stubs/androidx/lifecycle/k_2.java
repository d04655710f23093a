// Stand-in for the lifecycle library's LifecycleOwner: a marker.
package androidx.lifecycle;

public interface k_2 {
}
