// Stand-in for OneSignal's SDK entry class: keeps the settings it is given, reads the notification service extension from the manifest, hands received notifications to it and logs to Logcat. No push server.
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class OneSignal {
    /** Manifest meta-data whose value names the notification service extension class. */
    public static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    /** Notification-opened handler. */
    public interface OSNotificationOpenedHandler {
    }

    /** Remote notification received handler (the notification service extension). */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static OSNotificationOpenedHandler notificationOpenedHandler;
    /** True once both the context (initWithContext) and the app id (setAppId) are set. */
    public static boolean initDone;

    public static boolean requiresUserPrivacyConsent;
    public static boolean unsubscribeWhenNotificationsAreDisabled;
    public static String appId;
    public static Context appContext;
    /** Class name of the notification service extension, from the manifest. */
    public static String extensionClassName;

    public static void setRequiresUserPrivacyConsent(boolean required) {
        requiresUserPrivacyConsent = required;
    }

    public static void initWithContext(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            extensionClassName = metaData == null ? null : metaData.getString(EXTENSION_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log(LOG_LEVEL.ERROR, "Could not read the manifest meta-data", e);
        }
        initDone = appId != null;
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        initDone = appContext != null;
    }

    /** Fires the opened handler for notifications opened before it was set: with no push server there are none. */
    public static void fireCallbackForOpenedNotifications() {
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
        unsubscribeWhenNotificationsAreDisabled = set;
    }

    /** Logs at FATAL .. VERBOSE when it is within logCatLevel. */
    public static void Log(LOG_LEVEL level, String message, Throwable throwable) {
        if (level == LOG_LEVEL.NONE || level.compareTo(logCatLevel) > 0) return;
        int priority;
        switch (level) {
            case FATAL: case ERROR: priority = android.util.Log.ERROR; break;
            case WARN: priority = android.util.Log.WARN; break;
            case INFO: priority = android.util.Log.INFO; break;
            case DEBUG: priority = android.util.Log.DEBUG; break;
            default: priority = android.util.Log.VERBOSE;
        }
        if (throwable != null) message = message + '\n' + android.util.Log.getStackTraceString(throwable);
        android.util.Log.println(priority, "OneSignal", message);
    }

    /** Delivers a received notification to the manifest's notification service extension. */
    public static void receiveNotification(OSNotificationReceivedEvent notification) {
        if (appContext == null || extensionClassName == null) {
            Log(LOG_LEVEL.WARN, "No notification service extension: " + notification, null);
            return;
        }
        OSRemoteNotificationReceivedHandler extension;
        try {
            extension = (OSRemoteNotificationReceivedHandler) Class.forName(extensionClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log(LOG_LEVEL.ERROR, "Could not create " + extensionClassName, e);
            return;
        }
        extension.remoteNotificationReceived(appContext, notification);
    }
}
