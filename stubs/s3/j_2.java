// Stand-in for AdMob's LoadAdError: the same error as adcore.LoadFailure.
package s3;

public class j_2 extends adcore.LoadFailure {
    public j_2(int code, String message) {
        super(code, message);
    }
}
