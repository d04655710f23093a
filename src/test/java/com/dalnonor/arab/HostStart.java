/*
 * Turns system properties into a starting intent, then walks up to five screens. Each screen is
 * built through Robolectric and given one second of main-looper time, then reported: visible
 * texts, the latest dialog if still showing, the latest toast, and a PNG of the decor view. The
 * next screen is the next activity start recorded on the application whose component lies in this
 * package. Starts without a component or for another package are logged and passed over. A screen
 * that throws is reported and the walk still looks for what it started.
 */
package com.dalnonor.arab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part, as `am start` would do it: starts the launcher activity (or -Dactivity=Name with
 * -Dextras="key=value;key=value" string extras), follows each activity of this app that it starts,
 * prints each screen's visible texts, saves target/screen-N-Name.png, and prints the exception
 * where a screen stops. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostStart {

    @Test
    public void start() throws Exception {
        // Makes the app's data directory exist on the host before any screen runs; mkdirs just
        // returns false when it is already there.
        new File("/data/data/com.dalnonor.arab").mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName() + " created");
        // An empty name means the launcher intent; a given name is prefixed with the package, so
        // -Dactivity=Listitem becomes com.dalnonor.arab.Listitem.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, "com.dalnonor.arab." + name);
        // Splitting an empty property gives one empty element, which has no '=' and is skipped.
        // Each pair is cut at its first '=', so "url=a=b" gives key "url" and value "a=b".
        for (String pair : System.getProperty("extras", "").split(";")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        // Capped at five screens; the loop also ends when no in-app activity was started.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            String className = intent.getComponent().getClassName();
            System.out.println("== screen " + screen + ": " + className + " " + intent.getExtras());
            Activity activity = null;
            try {
                // setup() runs create, start, resume and makes the window visible; the idle then
                // runs work posted or delayed by up to one second.
                activity = Robolectric.buildActivity(
                        Class.forName(className).asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } catch (Throwable e) {
                System.out.println("stopped: " + e);
                for (StackTraceElement line : e.getStackTrace()) {
                    // Only frames from the app's own package are printed, which keeps framework
                    // and Robolectric frames out of the report.
                    if (line.getClassName().startsWith("com.dalnonor")) {
                        System.out.println("    at " + line);
                    }
                }
            }
            if (activity != null) {
                View root = activity.getWindow().getDecorView();
                printTexts(root);
                // The latest dialog and latest toast are global to the run, so they can come from
                // an earlier screen; isShowing drops dialogs already dismissed, but a toast may be
                // printed again.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("-- dialog:");
                    printTexts(dialog.getWindow().getDecorView());
                }
                if (ShadowToast.getTextOfLatestToast() != null) {
                    System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
                }
                save(root, "target/screen-" + screen + "-" + activity.getClass().getSimpleName() + ".png");
            }
            // Each call pops the next recorded start from the application shadow, in start order.
            intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                System.out.println("== started outside the app: " + intent);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /**
     * isShown is false when this view or any ancestor is not visible, so a hidden branch is
     * skipped whole.
     */
    static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Only the framework Toolbar is matched here; its title is printed with a [title] tag.
        if (view instanceof android.widget.Toolbar && ((android.widget.Toolbar) view).getTitle() != null) {
            System.out.println("  [title] " + ((android.widget.Toolbar) view).getTitle());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static void save(View root, String path) throws Exception {
        // A view not yet laid out has a width or height of 0, which createBitmap rejects, so each
        // side is raised to at least 1.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills white first so areas the views leave transparent come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- saved " + path);
    }
}
