// Stand-in for AdMob's NativeAd: its assets, and the listener for a loaded one (never called, since nothing is served).
package g4;

import z3.z2_2;

public abstract class b_2 {
    // Advertiser.
    public abstract String a();

    // Body.
    public abstract String b();

    // Call to action.
    public abstract String c();

    // Headline.
    public abstract String d();

    // Media content.
    public abstract z2_2 e();

    // Price.
    public abstract String f();

    // Star rating.
    public abstract Double h();

    // Store.
    public abstract String i();

    // Stand-in for NativeAd.OnNativeAdLoadedListener.
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
