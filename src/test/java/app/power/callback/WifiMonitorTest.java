/*
 * Checks the Wi-Fi monitor against broadcasts that a real device would send. The test clears the
 * monitor's static instance field so that a fresh monitor is built while a stubbed connection
 * named "HomeNet" is in place. It then sends a plain join, and after that two turn-on-then-join
 * cycles. The plain join only records the name. The first cycle opens the outside dialog, whose
 * fragment shows the network name. The second cycle, run right after, opens nothing and leaves
 * checkAndShowProtect false.
 */
package app.power.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import app.news.list.SpeedResultFragment;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.outside.OutsideDialogActivity;

/**
 * The monitor PrivacyModeManager starts: Wi-Fi turned on then joined opens the App's Wi-Fi prompt
 * (the outside dialog's module 3, showing that network) once an hour, and records each network's name.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiMonitorTest {

    /**
     * Delivery is queued on the main looper, so idling it here makes every receiver run before the
     * caller asserts anything.
     */
    private void send(Application app, Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wifiTurnedOnThenJoinedCallsBackAndRecordsTheName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The monitor is a process-wide singleton made by an earlier test's App: start it anew on this one.
        Field instance = WifiMonitor.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The broadcast's NetworkInfo carries no network name, so "HomeNet" in the prefs and in
        // the prompt can only come from this stubbed WifiManager connection info.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
        // The fresh monitor is built here, after the stub is set and before any broadcast is sent,
        // so it is listening when the intents below arrive.
        WifiMonitor.Companion.getInstance();

        // The arguments give a Wi-Fi network of subtype 0 that is available and connected, in both
        // its detailed and its coarse state.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        Intent joined = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi);
        // A join without a preceding turn-on must start no activity, yet it must still record the
        // name.
        send(app, joined);
        assertNull(shadowOf(app).getNextStartedActivity());
        // getStringSet returns null when nothing was stored, so this line also fails, by throwing,
        // if no set was written at all.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getStringSet("sp_wifi_store_name", null).contains("HomeNet"));

        // ENABLING followed by ENABLED is the turn-on sequence, and the same join intent then
        // completes it.
        send(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
        send(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        send(app, joined);
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(OutsideDialogActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(3, prompt.getIntExtra("module", 0));
        // The activity is built from the captured intent so that it sees the module extra; idling
        // lets its fragment transaction commit before container is looked up.
        OutsideDialogActivity page = Robolectric.buildActivity(OutsideDialogActivity.class, prompt).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeNet", ((SpeedResultFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.container)).getBinding().tvWifiName.getText().toString());
        // A second identical cycle straight after the first must stay silent.
        send(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
        send(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        send(app, joined);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(WifiMonitor.Companion.getInstance().checkAndShowProtect());
    }
}
