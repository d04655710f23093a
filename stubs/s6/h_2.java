// Stand-in for Play Core's app-update module: provides the update manager.
package s6;

import android.content.Context;

public class h_2 {
    public h_2(Context context) {
    }

    public Object zza_3() {
        return new b_2();
    }
}
