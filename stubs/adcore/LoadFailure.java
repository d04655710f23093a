// Stand-in for AdMob's LoadAdError: an AdError for a failed load.
package adcore;

public class LoadFailure extends ShowFailure {
    public LoadFailure(int code, String message) {
        super(code, message);
    }
}
