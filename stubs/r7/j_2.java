// Stand-in for Firebase Database's Path: the child names from the root; k is the root.
package r7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class j_2 {
    public static final j_2 k = new j_2(Collections.emptyList());

    private final List<String> names;

    public j_2(List<String> names) {
        this.names = Collections.unmodifiableList(new ArrayList<>(names));
    }

    /** The path below this one at a name or slash-separated path. */
    public j_2 a(String child) {
        List<String> more = new ArrayList<>(names);
        for (String name : child.split("/")) {
            if (!name.isEmpty()) more.add(name);
        }
        return new j_2(more);
    }

    public List<String> b() {
        return names;
    }

    public boolean isEmpty() {
        return names.isEmpty();
    }

    @Override
    public String toString() {
        return names.isEmpty() ? "/" : "/" + String.join("/", names);
    }
}
