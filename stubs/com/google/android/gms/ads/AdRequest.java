// Stand-in for AdMob's AdRequest and its Builder: the extras are kept; nothing is sent anywhere.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public final Map<Class<?>, Bundle> extras;

    public AdRequest(Builder builder) {
        this.extras = new HashMap<>(builder.extras);
    }

    public static class Builder {
        public final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.put(adapterClass, networkExtras);
            return this;
        }
    }
}
