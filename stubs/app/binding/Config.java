// Stand-in for a Dagger-provided value type: plain.
package app.binding;

public class Config {}
