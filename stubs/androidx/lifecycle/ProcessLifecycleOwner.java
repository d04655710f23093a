// Stand-in for the lifecycle library's ProcessLifecycleOwner (lifecycle-process, an AAR): ON_START when the process's first started activity starts, sent through each observer's generated adapter.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    public static LifecycleOwner get() {
        return instance;
    }

    private final AdapterLifecycle registry = new AdapterLifecycle();
    private Application listening;
    private int started;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    // In place of lifecycle-runtime's LifecycleRegistry (an AAR): keeps each observer's generated adapter and sends events through it.
    private final class AdapterLifecycle extends Lifecycle {
        final Map<LifecycleObserver, GeneratedAdapter> adapters = new LinkedHashMap<>();

        // Finds <ObserverClass>_LifecycleAdapter by name, as the library does for generated adapters.
        @Override
        public void addObserver(LifecycleObserver observer) {
            listenTo(observer);
            Class<?> type = observer.getClass();
            try {
                Class<?> adapter = Class.forName(type.getName().replace('$', '_') + "_LifecycleAdapter", true, type.getClassLoader());
                adapters.put(observer, (GeneratedAdapter) adapter.getConstructor(type).newInstance(observer));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No generated lifecycle adapter for " + type.getName(), e);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            adapters.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }

        void handleLifecycleEvent(Event event) {
            MethodCallsLogger logger = new MethodCallsLogger();
            for (GeneratedAdapter adapter : new ArrayList<>(adapters.values())) adapter.callMethods(ProcessLifecycleOwner.this, event, false, logger);
            for (GeneratedAdapter adapter : new ArrayList<>(adapters.values())) adapter.callMethods(ProcessLifecycleOwner.this, event, true, logger);
        }
    }

    // Activity starts are learnt from the Application that the observer holds in a public field.
    private void listenTo(LifecycleObserver observer) {
        for (Field field : observer.getClass().getFields()) {
            Object value;
            try {
                value = field.get(observer);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value instanceof Application && value != listening) {
                // A new Application is a new process (Robolectric makes one per test): earlier observers and starts are dropped.
                listening = (Application) value;
                registry.adapters.clear();
                started = 0;
                ((Application) value).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityStarted(Activity activity) {
                        if (started++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        started--;
                    }

                    @Override public void onActivityCreated(Activity activity, Bundle state) {}
                    @Override public void onActivityResumed(Activity activity) {}
                    @Override public void onActivityPaused(Activity activity) {}
                    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
                    @Override public void onActivityDestroyed(Activity activity) {}
                });
            }
        }
    }
}
