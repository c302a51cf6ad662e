/*
 * Tests the splash screen. On create it must attach an animation to five views and hide the action
 * bar. Its background thread then hands over to the main screen with only the no-animation flag
 * and finishes the splash. Leaving early must start nothing, and recreating the splash must start
 * the main screen exactly once.
 */
package com.lanterio.kuk.ku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashFadesThenHandsOverToMain() throws Exception {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).create();
        SplashScreen splash = controller.get();
        int[] faded = {R.id.relativeLayout, R.id.splash, R.id.gita, R.id.text2016, R.id.kuk};
        for (int id : faded) {
            assertNotNull(splash.findViewById(id).getAnimation());
        }
        assertFalse(splash.getActionBar().isShowing());
        controller.start().resume().visible();

        // Waits up to ten seconds for the thread, then drains the main looper so any work the
        // thread posted there runs before the check.
        splash.splashThread.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Compares the whole flag set, so any extra flag on the intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingOrRotatingSplashOpensMainOnlyOnce() throws Exception {
        ActivityController<SplashScreen> left = Robolectric.buildActivity(SplashScreen.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        left.get().splashThread.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        ActivityController<SplashScreen> rotated = Robolectric.buildActivity(SplashScreen.class).setup();
        Thread first = rotated.get().splashThread;
        // Recreating destroys the first instance and builds one with its own thread. Both threads
        // are joined so each has had its chance to start the main screen before the single start
        // is counted.
        rotated.recreate();
        first.join(10000);
        rotated.get().splashThread.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(rotated.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(rotated.get()).getNextStartedActivity());
    }
}
