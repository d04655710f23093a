// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer.
package h;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawer;
    public final Toolbar toolbar;
    public final int openDescription, closeDescription;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.o(GravityCompat.START)) drawer.c(GravityCompat.START);
            else drawer.openDrawer(GravityCompat.START);
        });
    }

    /** syncState: the navigation button says what a tap will do. */
    public void f() {
        toolbar.setNavigationContentDescription(drawer.o(GravityCompat.START) ? closeDescription : openDescription);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        f();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        f();
    }
}
