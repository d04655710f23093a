// Stand-in for ValueEventListener: a(error) on failure, b(snapshot) with the data.
package m7;

import app.binding.il;

public interface m_2 {
    void a(a_2 error);

    void b(il snapshot);
}
