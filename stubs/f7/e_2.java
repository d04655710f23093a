// Stand-in for Firebase's component runtime: hands out the app's components by type (here the database component).
package f7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private final Map<Class<?>, Object> components = new HashMap<>();

    e_2(Context context) {
        components.put(m7.g.class, new m7.g(context));
    }

    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
