package com.dalnonor.arab.ads;

import androidx.lifecycle.d_2;
import androidx.lifecycle.g;
import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;

import java.util.Map;

/**
 * Forwards lifecycle events to AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void a(k_2 owner, g.b_2 event, boolean onAny,
                  p_2 logger) {
        boolean hasLogger = logger != null;
        // onAny calls are dropped; only ON_START reaches the receiver.
        if (onAny) {
            return;
        }
        if (event == g.b_2.ON_START) {
            if (hasLogger) {
                // mark onStart as called and skip it if the logger had already seen it
                Integer calls = (Integer) ((Map) logger.i).get("onStart");
                int mask = calls != null ? calls : 0;
                boolean wasCalled = (mask & 1) != 0;
                ((Map) logger.i).put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
