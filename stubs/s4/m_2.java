// Stand-in for Play services' Preconditions: checkNotNull.
package s4;

public class m_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
