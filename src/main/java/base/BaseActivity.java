package base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

import h.a_2;
import h.j_2;

/**
 * The AppCompat activity under readable names; each one hands on to the j_2 member that does the
 * work.
 */
public class BaseActivity extends j_2 {
    public final OnBackPressedDispatcher backPressedDispatcher = n;

    public void setSupportActionBar(Toolbar toolbar) {
        w(toolbar);
    }

    public a_2 getSupportActionBar() {
        return u();
    }
}
