// Stand-in for a Dagger-generated provides factory: provide() hands out the value it holds.
package app.binding;

public class ThemeProvider implements Factory {
    public final Object value;

    public ThemeProvider(Object value) {
        this.value = value;
    }

    public Object provide() {
        return value;
    }

    @Override
    public Object get() {
        return provide();
    }
}
