package app.power.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The monitor PrivacyModeManager starts: Wi-Fi turned on then joined calls back once an hour and
 * records each network's name.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiMonitorTest {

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
        int[] calls = {0};
        WifiMonitor.Companion.setCurrentCallback(() -> calls[0]++);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
        WifiMonitor.Companion.getInstance();

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        Intent joined = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi);
        send(app, joined);
        assertEquals(0, calls[0]);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getStringSet("sp_wifi_store_name", null).contains("HomeNet"));

        send(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
        send(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        send(app, joined);
        assertEquals(1, calls[0]);
        send(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
        send(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        send(app, joined);
        assertEquals(1, calls[0]);
        assertFalse(WifiMonitor.Companion.getInstance().checkAndShowProtect());
    }
}
