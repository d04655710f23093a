// Stand-in for Firebase Database's Path: the child names from the root; EMPTY_PATH is the root.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Path {
    public static final Path EMPTY_PATH = new Path(Collections.emptyList());

    private final List<String> names;

    public Path(List<String> names) {
        this.names = Collections.unmodifiableList(new ArrayList<>(names));
    }

    /** The path below this one at a name or slash-separated path. */
    public Path child(String child) {
        List<String> more = new ArrayList<>(names);
        for (String name : child.split("/")) {
            if (!name.isEmpty()) more.add(name);
        }
        return new Path(more);
    }

    public List<String> asList() {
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
