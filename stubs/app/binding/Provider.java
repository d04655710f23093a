// Stand-in for Dagger's Provider: hands out a value.
package app.binding;

public interface Provider {
    Object get();
}
