// Stand-in for AdMob's internal client holder: INSTANCE.clientApi is the client API.
package com.google.android.gms.internal.ads;

public class ClientApiHolder {
    public static final ClientApiHolder INSTANCE = new ClientApiHolder();

    public final ClientApi clientApi = new ClientApi();
}
