// Stand-in for AdMob's BaseAdView: an empty view; a load calls nothing and the view shows nothing.
package s3;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class i_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    // loadAd: nothing is served.
    public void a(e_2 request) {}
}
