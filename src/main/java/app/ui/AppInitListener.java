package app.ui;

import com.dalnonor.arab.MyApp;
import com.onesignal.g3_2;

/**
 * Holds the MyApp instance and declares no methods of its own.
 */
public final class AppInitListener implements g3_2.u_2 {
    public final MyApp app;

    public AppInitListener(MyApp app) {
        this.app = app;
    }
}
