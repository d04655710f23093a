// Stand-in for AdMob's AdError: the code and message of a failed ad; nothing here ever fails, since nothing is served.
package adcore;

public class ShowFailure {
    public final int code;
    public final String message;

    public ShowFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
