// Stand-in for a Dagger module: holds the settings that ProvidesFactory hands out.
package app.binding;

public class ModuleHolder {
    public Settings settings;

    public ModuleHolder(Settings settings) {
        this.settings = settings;
    }
}
