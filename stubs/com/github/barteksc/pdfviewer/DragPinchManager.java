// Stand-in for AndroidPdfViewer's DragPinchManager: holds the gesture detector and the double-tap and fling switches.
package l3;

import android.content.Context;
import android.view.GestureDetector;

public class d_2 extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector j;
    /** Double tap enabled. */
    public boolean l;
    /** Page fling. */
    public boolean m;

    public d_2(Context context) {
        j = new GestureDetector(context, this);
    }
}
