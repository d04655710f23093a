/*
 * Forwards process lifecycle events to AppOpenManager. Only ON_START is acted on and reaches
 * onStart, while the ON_ANY pass and every other event do nothing.
 */
package com.dalnonor.arab.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                  MethodCallsLogger logger) {
        // A null logger means there is no duplicate check, so onStart runs on every ON_START.
        boolean hasLogger = logger != null;
        if (onAny) {
            // The manager has no ON_ANY handler, so that pass returns at once.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // mark onStart as called and skip it if the logger had already seen it
                boolean wasCalled = !logger.approveCall("onStart", 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
