// Stand-in for Play Core's PlayCoreDialogWrapperActivity: plain, the store's review dialog is not there.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
