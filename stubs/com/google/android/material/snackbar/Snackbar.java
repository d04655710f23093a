// Stand-in for Material's Snackbar: a bar with the message and an optional action button at the bottom of the parent.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A plain bar added straight to the parent: unlike Material, there is no queue of snackbars, no
 * slide animation and no swipe to dismiss.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final FrameLayout parent;
    public final LinearLayout view;
    public final TextView text;
    public final Button action;
    public final int duration;

    private Snackbar(FrameLayout parent, CharSequence message, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(0xFF323232);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        view.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        action = new Button(context, null, android.R.attr.borderlessButtonStyle);
        action.setVisibility(View.GONE);
        view.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        FrameLayout parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    /** The nearest CoordinatorLayout, else the window's content frame, else the outermost FrameLayout. */
    private static FrameLayout findSuitableParent(View view) {
        FrameLayout fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) return (FrameLayout) view;
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) return (FrameLayout) view;
                fallback = (FrameLayout) view;
            }
            ViewParent p = view.getParent();
            view = p instanceof View ? (View) p : null;
        }
        return fallback;
    }

    public Snackbar setAction(CharSequence label, View.OnClickListener listener) {
        action.setText(label);
        // An empty label still shows the button here; Material hides it for an empty label as well
        // as a null one.
        action.setVisibility(label == null || listener == null ? View.GONE : View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        action.setTextColor(color);
        return this;
    }

    /**
     * Adds the bar at once with no slide-in; Material hands it to a manager that shows one
     * snackbar at a time and animates it.
     */
    public void show() {
        if (view.getParent() != null) return;
        parent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    /**
     * Removes the bar at once; Material animates it out.
     */
    public void dismiss() {
        parent.removeView(view);
    }
}
