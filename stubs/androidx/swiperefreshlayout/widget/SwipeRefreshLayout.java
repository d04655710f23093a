// Stand-in for SwipeRefreshLayout: a FrameLayout that keeps its refresh listener, colours and refreshing state.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * No swipe gesture is detected, so this listener is never called here.
     */
    public OnRefreshListener listener;
    public int[] colorSchemeResources = new int[0];
    public boolean refreshing;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        colorSchemeResources = colorResIds;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
