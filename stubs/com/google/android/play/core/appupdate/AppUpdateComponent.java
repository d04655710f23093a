// Stand-in for Play Core's app-update component: holds the module that provides the manager.
package com.google.android.play.core.appupdate;

public class AppUpdateComponent {
    public final AppUpdateModule module;

    public AppUpdateComponent(AppUpdateModule module) {
        this.module = module;
    }
}
