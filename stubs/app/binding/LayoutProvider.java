// Stand-in for a Dagger-generated provides factory: provide() hands out the value it holds.
package app.binding;

public class LayoutProvider implements Factory {
    public final Object value;

    public LayoutProvider(Object value) {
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
