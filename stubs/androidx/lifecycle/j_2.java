// Stand-in for the lifecycle library's LifecycleObserver: a marker.
package androidx.lifecycle;

public interface j_2 {
}
