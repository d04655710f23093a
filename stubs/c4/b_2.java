// Stand-in for AdMob's InterstitialAdLoadCallback: never called, since no load ever finishes.
package c4;

import s3.j_2;

public abstract class b_2 {
    // Loaded.
    public void e(Object ad) {}

    // Failed to load.
    public void d(j_2 loadAdError) {}
}
