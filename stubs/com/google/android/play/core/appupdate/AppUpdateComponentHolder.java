// Stand-in for Play Core's app-update component holder: the single component, built by the caller.
package com.google.android.play.core.appupdate;

public class AppUpdateComponentHolder {
    public static AppUpdateComponent component;
}
