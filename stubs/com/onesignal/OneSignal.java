// Stand-in for OneSignal's SDK entry class: keeps the settings it is given, reads the notification service extension from the manifest and hands received notifications to it. No push server.
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class OneSignal {
    /** Manifest meta-data whose value names the notification service extension class. */
    public static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";

    /** Logcat level and visual level: 1 NONE, 2 FATAL, 3 ERROR, 4 WARN, 5 INFO, 6 DEBUG, 7 VERBOSE. */
    public static int g = 4;
    public static int f = 1;
    /** The notification-opened handler. */
    public static g3_2.u_2 n;
    /** True once both the context (D) and the app id (V) are set. */
    public static boolean o;

    public static boolean requiresUserPrivacyConsent;
    public static boolean unsubscribeWhenNotificationsAreDisabled;
    public static String appId;
    public static Context appContext;
    /** Class name of the notification service extension, from the manifest. */
    public static String extensionClassName;

    public static void h(boolean required) {
        requiresUserPrivacyConsent = required;
    }

    public static void D(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            extensionClassName = metaData == null ? null : metaData.getString(EXTENSION_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            g3_2.a(3, "Could not read the manifest meta-data", e);
        }
        o = appId != null;
    }

    public static void V(String newAppId) {
        appId = newAppId;
        o = appContext != null;
    }

    /** Fires the opened handler for notifications opened before it was set: with no push server there are none. */
    public static void j() {
    }

    public static void Z(boolean set) {
        unsubscribeWhenNotificationsAreDisabled = set;
    }

    /** Delivers a received notification to the manifest's notification service extension. */
    public static void receiveNotification(f2_2 notification) {
        if (appContext == null || extensionClassName == null) {
            g3_2.a(4, "No notification service extension: " + notification, null);
            return;
        }
        g3_2.w_2 extension;
        try {
            extension = (g3_2.w_2) Class.forName(extensionClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            g3_2.a(3, "Could not create " + extensionClassName, e);
            return;
        }
        extension.remoteNotificationReceived(appContext, notification);
    }
}
