// Stand-in for AndroidPdfViewer's PDFView: keeps the document source it is given and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import l3.d_2;
import p3.a_2;

public class PDFView extends RelativeLayout {
    /** Gesture handling (DragPinchManager). */
    public final d_2 n;
    /** Annotation rendering and page fling switches. */
    public boolean S;
    public boolean N = true;
    public boolean swipeVertical;
    public int defaultPage;
    public a_2 source;
    public String password;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        n = new d_2(context);
    }

    /** recycle: forgets the current document. */
    public void n() {
        source = null;
        password = null;
    }

    /** Listener and handle setters of the configurator; nothing is rendered, so none is ever called. */
    public static void a(PDFView view, Object listener) {
    }

    public static void b(PDFView view, Object listener) {
    }

    public static void c(PDFView view, Object listener) {
    }

    public static void e(PDFView view, Object scrollHandle) {
    }

    /** setDefaultPage. */
    public static void d(PDFView view, int page) {
        view.defaultPage = page;
    }

    public void setSwipeVertical(boolean vertical) {
        swipeVertical = vertical;
    }

    /** load: keeps the source. */
    public void j(a_2 source, String password, Object onLoad, Object onError, int[] userPages) {
        this.source = source;
        this.password = password;
    }
}
