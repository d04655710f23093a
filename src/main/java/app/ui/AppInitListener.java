/*
 * Only keeps the MyApp it is given, as an object usable where a OneSignal notification-opened
 * handler is expected.
 */
package app.ui;

import com.dalnonor.arab.MyApp;
import com.onesignal.OneSignal;

public final class AppInitListener implements OneSignal.OSNotificationOpenedHandler {
    public final MyApp app;

    public AppInitListener(MyApp app) {
        this.app = app;
    }
}
