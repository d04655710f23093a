// Stand-in for AdMob's AdError: the same error as adcore.ShowFailure.
package s3;

public class a_2 extends adcore.ShowFailure {
    public a_2(int code, String message) {
        super(code, message);
    }
}
