/*
 * Starts the exit page twice and checks that it finishes between 900 and 1100 ms of virtual time,
 * first with default preferences and then with key_enable set to true in the app_exit_standalone
 * preferences.
 */
package com.zalsarix.server.ctselves.function.goodbye;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.config.policy.PreferenceProvider;

/** The exit page asks for its ad, gets none from the stand-in, and closes one second later. */
@RunWith(RobolectricTestRunner.class)
public class GoodByeActivityTest {

    /**
     * Idling 900 ms and then 200 more brackets the one-second close: the page must still be open
     * at 900 ms and finishing by 1100 ms.
     */
    private static void closesAfterOneSecond() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GoodByeActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        GoodByeActivity activity = Robolectric.buildActivity(GoodByeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesAfterOneSecondWithThePlacementOffOrOn() {
        closesAfterOneSecond();
        // commit writes synchronously, so the second run already sees the flag.
        PreferenceProvider.getInstance().getPreferences("app_exit_standalone").edit().putBoolean("key_enable", true).commit();
        closesAfterOneSecond();
    }
}
