/*
 * Builds a fresh Bundle2 on every get call by querying five providers, reading config, stats and
 * options through get and layout and theme through provide.
 */
package app.binding;

public final class CompositeFactory implements Factory {
    public final Provider configProvider;
    public final Provider statsProvider;
    public final Provider layoutProvider;
    public final Provider themeProvider;
    public final Provider optionsProvider;

    public CompositeFactory(Provider configProvider, Provider statsProvider, Provider layoutProvider, Provider themeProvider, Provider optionsProvider) {
        this.configProvider = configProvider;
        this.statsProvider = statsProvider;
        this.layoutProvider = layoutProvider;
        this.themeProvider = themeProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public Object get() {
        // The layout and theme providers must be LayoutProvider and ThemeProvider instances, or
        // these casts throw ClassCastException.
        return new Bundle2(
                (Config) configProvider.get(),
                (Stats) statsProvider.get(),
                ((LayoutProvider) layoutProvider).provide(),
                ((ThemeProvider) themeProvider).provide(),
                (Options) optionsProvider.get()
        );
    }
}
