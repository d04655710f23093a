// Stand-in for Play Core's ReviewException: a review request failed with an error code.
package a7;

public class a_2 extends Exception {
    public final int a;

    public a_2(int errorCode) {
        super("Review Error(" + errorCode + ")");
        this.a = errorCode;
    }
}
