// Stand-in for AndroidPdfViewer's DragPinchManager: holds the gesture detector and the swipe switches.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.GestureDetector;

public class DragPinchManager extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector gestureDetector;
    public boolean isSwipeEnabled;
    public boolean swipeVertical;

    public DragPinchManager(Context context) {
        gestureDetector = new GestureDetector(context, this);
    }
}
