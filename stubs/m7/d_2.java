// Stand-in for DatabaseReference: a path in the database; a value listener on it gets one read.
package m7;

public class d_2 {
    private final r7.q_2 repo;
    private final r7.j_2 path;

    public d_2(r7.q_2 repo, r7.j_2 path) {
        this.repo = repo;
        this.path = path;
    }

    /** child. */
    public d_2 b(String child) {
        return new d_2(repo, path.a(child));
    }

    /** addValueEventListener: one GET of this path, answered on the main thread. */
    public m_2 a(m_2 listener) {
        repo.a(path, listener);
        return listener;
    }
}
