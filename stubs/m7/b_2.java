// Stand-in for DatabaseException.
package m7;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
