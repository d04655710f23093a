// Stand-in for the lifecycle library's Lifecycle/LifecycleRegistry: keeps each observer's generated adapter and sends events through it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class g {
    public enum b_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    private final k_2 owner;
    final List<d_2> adapters = new ArrayList<>();

    public g(k_2 owner) {
        this.owner = owner;
    }

    // Finds <ObserverClass>_LifecycleAdapter by name, as the library does for generated adapters.
    public void a(j_2 observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName().replace('$', '_') + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((d_2) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + type.getName(), e);
        }
    }

    void b(b_2 event) {
        p_2 logger = new p_2();
        for (d_2 adapter : new ArrayList<>(adapters)) adapter.a(owner, event, false, logger);
        for (d_2 adapter : new ArrayList<>(adapters)) adapter.a(owner, event, true, logger);
    }
}
