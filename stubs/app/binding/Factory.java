// Stand-in for Dagger's Factory: a Provider made by generated code.
package app.binding;

public interface Factory extends Provider {}
