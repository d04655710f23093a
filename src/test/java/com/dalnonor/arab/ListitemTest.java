/*
 * Covers Listitem opened with index "1", html "forod" and list key "json_list_forod". One case
 * caches a two-entry list in the "json" preferences and checks the rows, the Webview intent each
 * tap sends, and the help dialog. The other leaves the cache empty and expects a toast and a
 * finished activity with its progress dialog closed. MyApp and AdsManager values are static, so
 * the first case sets them itself rather than relying on their state after other tests.
 */
package com.dalnonor.arab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

import ads.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class ListitemTest {

    /**
     * Shared launcher for both cases; 150 ms of looper time lets work the activity posts during
     * startup run before assertions.
     */
    private Listitem start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Listitem.class)
                .putExtra("index", "1").putExtra("html", "forod").putExtra("list_json", "json_list_forod");
        Listitem activity = Robolectric.buildActivity(Listitem.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        return activity;
    }

    @Test
    public void cachedListShowsAndRowTapOpensReaderThroughTheAdStep() throws Exception {
        // The array sits under "forod", the same word passed as the html extra, and is stored
        // under the key passed as list_json. The second entry's direction is a URL, which is
        // passed on unchanged as the "url" extra.
        RuntimeEnvironment.getApplication().getSharedPreferences("json", 0).edit().putString("json_list_forod",
                "{\"forod\":[{\"recipe_name\":\"فرض 1\",\"recipe_direction\":\"نص الفرض الأول\"},"
                        + "{\"recipe_name\":\"فرض 2\",\"recipe_direction\":\"http://127.0.0.1:8765/f2.pdf\"}]}").commit();
        MyApp.adsFirstControl = "2";
        MyApp.adsChoseInter = "admob";
        // The counter is static and would otherwise carry a value from an earlier test into the ad
        // step.
        AdsManager.adCounter = 0;
        Listitem activity = start();

        assertEquals("الفروض:  نماذج الفروض اللغة العربية", activity.getActionBar().getTitle().toString());
        // The rows are children of the recycler view's first child, one per cached entry, in cache
        // order.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("فرض 1", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("فرض 2", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // First tap: the counter is not at its turn; second tap: at its turn, no ad is served.
        for (int tap = 1; tap <= 2; tap++) {
            // The same row is tapped twice so the Webview intent is checked both when the ad step
            // is skipped and when it runs without a served ad.
            rows.getChildAt(1).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Webview.class.getName(), opened.getComponent().getClassName());
            assertEquals("فرض 2", opened.getStringExtra("Title"));
            assertEquals("http://127.0.0.1:8765/f2.pdf", opened.getStringExtra("url"));
            assertEquals("1", opened.getStringExtra("index"));
        }
        // After two taps the counter is back at 0.
        assertEquals(0, AdsManager.adCounter);

        // The help item shows help.txt rendered as HTML.
        StringBuilder help = new StringBuilder();
        // help.txt is read line by line with newlines put back, then passed through Html.fromHtml
        // like the dialog's message, so tags and whitespace are handled the same on both sides.
        BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("help.txt")));
        for (String line; (line = reader.readLine()) != null; ) help.append(line).append("\n");
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.help));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Html.fromHtml(help.toString()).toString(), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void nothingCachedToastsAndCloses() {
        // Preferences start empty in each Robolectric test, so nothing is cached under
        // json_list_forod here.
        Listitem activity = start();
        assertEquals("لا توجد الملفات الأساسية، حاول الاتصال بالأنترنت في المرة الأولى ",
                ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The progress dialog opened for loading must be closed as well as the activity finishing.
        assertFalse(activity.progressDialog.isShowing());
    }
}
