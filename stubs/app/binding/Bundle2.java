// Stand-in for the Dagger-built object that CompositeFactory makes: holds the five provided parts.
package app.binding;

public class Bundle2 {
    public final Config config;
    public final Stats stats;
    public final Object layout;
    public final Object theme;
    public final Options options;

    public Bundle2(Config config, Stats stats, Object layout, Object theme, Options options) {
        this.config = config;
        this.stats = stats;
        this.layout = layout;
        this.theme = theme;
        this.options = options;
    }
}
