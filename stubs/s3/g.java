// Stand-in for AdMob's AdView (banner): an empty view that shows nothing.
package s3;

import android.content.Context;

public class g extends i_2 {
    public g(Context context) {
        super(context);
    }
}
