// Stand-in for DatabaseError: the error the listener gets; dbsync.ListenerError holds it.
package m7;

public class a_2 extends dbsync.ListenerError {
    public a_2(String message) {
        super(message);
    }
}
