// Stand-in for the database snapshot under its obfuscated names: b() exists, a(name) child, c() value; the work is in shared.ConfigSnapshot.
package app.binding;

import shared.ConfigSnapshot;

public class il extends ConfigSnapshot {
    public il(Object value) {
        super(value);
    }

    private il(ConfigSnapshot snapshot) {
        super(snapshot);
    }

    public boolean b() {
        return exists();
    }

    public il a(String path) {
        return new il(child(path));
    }

    public Object c() {
        return getValue();
    }
}
