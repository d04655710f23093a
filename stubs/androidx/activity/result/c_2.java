// Stand-in for AdMob's FullScreenContentCallback: empty callbacks for a full-screen ad, never called since nothing is served.
package androidx.activity.result;

public abstract class c_2 {
    // Dismissed.
    public void h() {}

    // Failed to show.
    public void i(adcore.ShowFailure adError) {}

    public void i(s3.a_2 adError) {
        i((adcore.ShowFailure) adError);
    }

    // Impression.
    public void j() {}

    // Shown.
    public void k() {}
}
