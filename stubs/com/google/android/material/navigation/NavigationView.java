// Stand-in for Material's NavigationView: a FrameLayout drawer panel holding the views the layout puts in it.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    /** The panel has no menu of its own, so nothing is ever selected through it. */
    public interface OnNavigationItemSelectedListener {
        default boolean onNavigationItemSelected(MenuItem item) {
            return false;
        }
    }

    public OnNavigationItemSelectedListener listener;
    public ColorStateList itemIconTintList;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        setClickable(true);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
    }
}
