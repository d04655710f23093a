// Stand-in for AdMob's AdError: the code and message of a failed ad; nothing here ever fails, since nothing is served.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
