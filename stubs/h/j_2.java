// Stand-in for AppCompat's AppCompatActivity: the toolbar becomes the platform action bar, back goes through the dispatcher.
package h;

import android.app.ActionBar;
import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class j_2 extends Activity {
    /** Back dispatcher: runs the platform's own back handling (finish), not an overriding onBackPressed. */
    public final OnBackPressedDispatcher n = new OnBackPressedDispatcher(this::finish);

    /** setSupportActionBar. */
    public void w(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: null while no action bar is set. */
    public a_2 u() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    @Override
    public void onBackPressed() {
        n.b();
    }
}
