// Stand-in for AppCompat's ActionBar: hands each call on to the platform action bar.
package h;

import android.app.ActionBar;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void s(CharSequence title) {
        setTitle(title);
    }

    /** setDisplayHomeAsUpEnabled. */
    public void m(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setHomeButtonEnabled. */
    public void q(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    /** setHomeAsUpIndicator. */
    public void o(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }
}
