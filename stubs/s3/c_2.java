// Stand-in for AdMob's AdListener: never called, since nothing is served.
package s3;

public abstract class c_2 {
    // Failed to load.
    public void c(j_2 loadAdError) {}
}
