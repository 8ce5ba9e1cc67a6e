/*
 * Drives LWifiSafetyActivity, launched from its companion with a network and a list of danger
 * texts. The texts are shown one at a time on the looper clock, and then the result page opens.
 * Once a check has finished, another launch for the same network within 30 minutes goes straight
 * to the result page. The stored check time is moved back to test both sides of that limit. A
 * fresh caller and network are made before each test.
 */
package com.zalsarix.server.ctselves.function.safetyopt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.animation.NetworkSafetyStore;
import app.wifi.connection.WifiConnectionInfo;

/** The Wi-Fi safety check walks the danger texts, then shows the result; a recent check skips the walk. */
@RunWith(RobolectricTestRunner.class)
public class LWifiSafetyActivityTest {

    private Activity caller;
    private WifiConnectionInfo info;

    @Before
    public void setUp() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        info = new WifiConnectionInfo();
        info.setSsid("HomeNet");
    }

    /**
     * The danger texts appear in list order, so "ARP" is shown first and "Portal" last.
     */
    private Intent launch() {
        LWifiSafetyActivity.Companion.launch(caller, info, new ArrayList<>(Arrays.asList("ARP", "DNS", "SSL", "Portal")));
        return shadowOf(caller).getNextStartedActivity();
    }

    @Test
    public void walksTheDangerTextsThenOpensTheResultPage() {
        Intent intent = launch();
        assertEquals(LWifiSafetyActivity.class.getName(), intent.getComponent().getClassName());
        LWifiSafetyActivity activity = Robolectric.buildActivity(LWifiSafetyActivity.class, intent).setup().get();
        assertEquals("ARP", activity.binding.tvStatus.getText().toString());
        // 1300 ms moves the display from the first text to the second.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        assertEquals("DNS", activity.binding.tvStatus.getText().toString());
        // Another 6 s, 7.3 s in all, reaches the last text and the result-page launch.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("Portal", activity.binding.tvStatus.getText().toString());
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withinThirtyMinutesOfACheckGoesStraightToTheResultPage() {
        // Runs one full check, which is expected to record its time for "HomeNet", so the relaunch
        // right after skips the walk.
        Robolectric.buildActivity(LWifiSafetyActivity.class, launch()).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(LOptResultActivity.class.getName(), launch().getComponent().getClassName());

        // The device clock is not the looper's: move the stored check time back instead.
        NetworkSafetyStore store = new NetworkSafetyStore() { };
        store.getPreferences(caller).edit()
                .putLong(store.getTimeKey(info), System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(29)).commit();
        assertEquals(LOptResultActivity.class.getName(), launch().getComponent().getClassName());
        store.getPreferences(caller).edit()
                .putLong(store.getTimeKey(info), System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31)).commit();
        assertEquals(LWifiSafetyActivity.class.getName(), launch().getComponent().getClassName());
    }
}
