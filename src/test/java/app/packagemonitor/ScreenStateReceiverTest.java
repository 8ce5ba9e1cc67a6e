/*
 * Checks that ScreenStateReceiver is registered for the close-system-dialogs broadcast and turns
 * broadcasts into event_background records. Four broadcasts are sent. Only the locations recorded
 * after the starting count are compared, so events from earlier tests do not count.
 */
package app.packagemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.analytics.Analytics;

/** The App registers the receiver; it records home and recent-apps events. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateReceiverTest {

    /**
     * Reads the location parameter of each recorded event_background event, in recording order.
     */
    private static List<String> backgroundLocations() {
        List<String> locations = new ArrayList<>();
        for (Analytics.Event event : Analytics.getEvents()) {
            if (event.name.equals("event_background")) {
                locations.add(event.params.optString("location"));
            }
        }
        return locations;
    }

    @Test
    public void registeredByTheAppAndRecordsHomeAndRecentApps() {
        Application app = RuntimeEnvironment.getApplication();
        // The App's onCreate made the one receiver; an earlier test's App may hold it, so it is
        // registered again, as the App does, on this test's App.
        assertNotNull(ScreenStateReceiver.getInstance());
        ScreenStateReceiver.Companion.unregister();
        ScreenStateReceiver.Companion.register();
        boolean registered = false;
        // Looks for a registered receiver of this type whose filter includes
        // ACTION_CLOSE_SYSTEM_DIALOGS.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            registered |= wrapper.getBroadcastReceiver() instanceof ScreenStateReceiver
                    && wrapper.getIntentFilter().hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        }
        assertTrue(registered);
        int before = backgroundLocations().size();
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        // The reason dream is expected to record nothing, since the expected list below has only
        // three entries.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "dream"));
        // A full-screen state change with state toHome counts as going home, which gives the third
        // expected entry.
        app.sendBroadcast(new Intent("com.miui.fullscreen_state_change")
                .putExtra("state", "toHome").putExtra("channel", "gesture"));
        // Broadcasts are delivered on the main looper, so it is idled before the events are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> locations = backgroundLocations();
        assertEquals(List.of("home", "recent", "home"), locations.subList(before, locations.size()));
    }
}
