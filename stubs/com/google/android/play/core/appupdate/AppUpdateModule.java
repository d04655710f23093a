// Stand-in for Play Core's app-update module: provides the update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateModule {
    public AppUpdateModule(Context context) {
    }

    public Object provideAppUpdateManager() {
        return new AppUpdateManager();
    }
}
