// Stand-in for AdMob's internal flag set: c is off, so native ads load on the calling thread.
package app.binding;

public class rs {
    public static final dr c = new dr(Boolean.FALSE);
}
