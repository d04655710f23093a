// Stand-in for AdMob's internal feature flag: e() is its value.
package app.binding;

public class dr {
    public final Object value;

    public dr(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
