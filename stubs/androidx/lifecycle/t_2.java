// Stand-in for the lifecycle library's ProcessLifecycleOwner: ON_START when the process's first started activity starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;

public class t_2 implements k_2 {
    public static final t_2 p = new t_2();

    public final g m = new g(this) {
        @Override
        public void a(j_2 observer) {
            listenTo(observer);
            super.a(observer);
        }
    };
    private Application listening;
    private int started;

    // Activity starts are learnt from the Application that the observer holds in a public field.
    private void listenTo(j_2 observer) {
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
                m.adapters.clear();
                started = 0;
                ((Application) value).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityStarted(Activity activity) {
                        if (started++ == 0) m.b(g.b_2.ON_START);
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
