// Stand-in for AdMob's MobileAds.initialize under its readable name: hands on to e6.a_2.c.
package adsetup;

import android.content.Context;

import adstatus.InitCompleteListener;

public class AdInitializer {
    public static void initialize(Context context, InitCompleteListener listener) {
        e6.a_2.c(context, listener::onComplete);
    }
}
