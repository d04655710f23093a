// Stand-in for RecyclerView: a scrolling vertical list that creates a row with the adapter's e and binds it with d for each of a() items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;
    public static final int NO_POSITION = -1;

    public abstract static class LayoutManager {
    }

    /** ViewHolder; a_5 is its item view. */
    public abstract static class z {
        public final View a_5;

        public z(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            a_5 = itemView;
        }
    }

    /** Adapter: e creates a row holder, d binds it to a position, a is the item count. */
    public abstract static class d_2<VH extends z> {
        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);

        public abstract int a();
    }

    private final LinearLayout rows;
    private LayoutManager layoutManager;
    private d_2<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(d_2<?> adapter) {
        this.adapter = adapter;
        rows.removeAllViews();
        if (adapter != null) fill(adapter);
    }

    private <VH extends z> void fill(d_2<VH> adapter) {
        for (int position = 0; position < adapter.a(); position++) {
            VH holder = adapter.e(rows, 0);
            adapter.d(holder, position);
            rows.addView(holder.a_5);
        }
    }
}
