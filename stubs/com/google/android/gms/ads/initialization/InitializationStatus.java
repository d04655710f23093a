// Stand-in for AdMob's InitializationStatus: initialisation has completed.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {}
