/*
 * Checks start-up: the test application is MyApp, the splash screen starts MainActivity and
 * finishes itself, and MainActivity's onCreate ends in a NullPointerException under the test
 * package.
 */
package com.dalnonor.arab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashStartsMainActivityWhichStopsAtThePackageCheck() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);

        // setup runs the full lifecycle, so the splash has already queued its next activity.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        try {
            // Only create is run; the AssertionError is raised if it returns normally.
            Robolectric.buildActivity(MainActivity.class, next).create();
            throw new AssertionError("MainActivity went past its package check");
        } catch (NullPointerException expected) {
            // onCreate's `throw null` when the package differs from the five parts
        }
    }
}
