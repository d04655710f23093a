// Stand-in for AdMob's internal settings holder: INSTANCE.flags reads a flag.
package com.google.android.gms.internal.ads;

public class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();

    public final FlagRegistry flags = new FlagRegistry();
}
