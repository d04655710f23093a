/*
 * Supplies the Settings held in a ModuleHolder's settings field through three equivalent paths
 * (instance provide, Factory get and static fromModule), each reading the field again on every
 * call.
 */
package app.binding;

import java.util.Objects;

public final class ProvidesFactory implements Factory {
    public final ModuleHolder module;

    public ProvidesFactory(ModuleHolder module) {
        this.module = module;
    }

    public Settings provide() {
        Settings v = (Settings) module.settings;
        // A null field fails here with NullPointerException instead of being returned.
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    @Override
    public Object get() {
        Settings v = (Settings) module.settings;
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    public static Settings fromModule(ModuleHolder instance) {
        Settings v = (Settings) instance.settings;
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }
}
