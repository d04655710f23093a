// Stand-in for a database read error (m7.a_2 extends it): its message.
package dbsync;

public class ListenerError {
    private final String message;

    public ListenerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
