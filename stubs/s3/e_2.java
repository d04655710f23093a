// Stand-in for AdMob's AdRequest and its Builder: the extras are kept; nothing is sent anywhere.
package s3;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<Class<?>, Bundle> extras;

    public e_2(a_2 builder) {
        this.extras = new HashMap<>(builder.extras);
    }

    public static class a_2 {
        public final Map<Class<?>, Bundle> extras = new HashMap<>();

        // addNetworkExtrasBundle
        public a_2 a(Class<?> adapterClass, Bundle networkExtras) {
            extras.put(adapterClass, networkExtras);
            return this;
        }
    }
}
