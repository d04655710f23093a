// Stand-in for AdMob's AdRequest under its readable name: the same request as s3.e_2.
package adrequest;

import s3.e_2;

public class AdLoadRequest extends e_2 {
    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e_2.a_2 {}
}
