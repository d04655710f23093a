// Stand-in for a database value listener under readable names: extends m7.m_2 and routes its calls here.
package dbsync;

import app.binding.il;
import m7.a_2;
import m7.m_2;
import shared.ConfigSnapshot;

public interface ValueListener extends m_2 {
    void onUpdateConfigFetched(ConfigSnapshot snapshot);

    void onUpdateConfigError(ListenerError error);

    @Override
    default void a(a_2 error) {
        onUpdateConfigError(error);
    }

    @Override
    default void b(il snapshot) {
        onUpdateConfigFetched(snapshot);
    }
}
