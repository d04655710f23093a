// Stand-in for AndroidPdfViewer's PDFView: keeps the document source it is given and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.source.AssetSource;

public class PDFView extends RelativeLayout {
    public final DragPinchManager dragPinchManager;
    public boolean annotationRendering;
    public boolean swipeVertical = true;
    public int defaultPage;
    public AssetSource source;
    public String password;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragPinchManager = new DragPinchManager(context);
    }

    /** Forgets the current document. */
    public void recycle() {
        source = null;
        password = null;
    }

    /** Listener setters of the configurator; nothing is rendered, so none is ever called. */
    public static void a(PDFView view, Object listener) {
    }

    public static void b(PDFView view, Object listener) {
    }

    public static void c(PDFView view, Object listener) {
    }

    public static void setScrollHandle(PDFView view, Object scrollHandle) {
    }

    public static void setDefaultPage(PDFView view, int page) {
        view.defaultPage = page;
    }

    public void setSwipeVertical(boolean vertical) {
        swipeVertical = vertical;
    }

    /** Keeps the source. */
    public void load(AssetSource source, String password, Object onLoad, Object onError, int[] userPages) {
        this.source = source;
        this.password = password;
    }
}
