// Stand-in for MultiDex's MultiDexApplication: a plain Application.
package g1;

import android.app.Application;

public class b_2 extends Application {
}
