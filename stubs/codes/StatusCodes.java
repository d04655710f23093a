// Stand-in for Play Core's status codes: plain.
package codes;

public final class StatusCodes {
    public static final int value = 0;
}
