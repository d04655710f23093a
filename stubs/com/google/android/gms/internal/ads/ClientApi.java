// Stand-in for AdMob's internal client API handle.
package com.google.android.gms.internal.ads;

public class ClientApi {}
