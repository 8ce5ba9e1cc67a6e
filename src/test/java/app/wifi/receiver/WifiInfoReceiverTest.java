/*
 * Sends the two system broadcasts that the App-registered receiver handles. A connected
 * network-state change stores the BSSID and SSID in TrackerPrefs. A Wi-Fi-disabled state change
 * sets both back to "unknown".
 */
package app.wifi.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import app.track.info.TrackerPrefs;

/** The receiver the App registers records the joined network and forgets it when Wi-Fi goes off. */
@RunWith(RobolectricTestRunner.class)
public class WifiInfoReceiverTest {

    @Test
    public void recordsConnectedNetworkAndClearsWhenWifiTurnsOff() {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The network info and the WifiInfo travel as extras of one broadcast, and the receiver
        // reads the name and BSSID from the WifiInfo.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, connected).putExtra(WifiManager.EXTRA_WIFI_INFO, info));
        // Idling the main looper is what actually runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:11:22:33:44:55", TrackerPrefs.getInstance().getBssid());
        // The expectation is info.getSSID() rather than the literal, so it follows WifiInfo's own
        // formatting of the name.
        assertEquals(info.getSSID(), TrackerPrefs.getInstance().getSsid());

        // Only the disabled state is sent, with no network-state intent, so the clearing comes
        // from the Wi-Fi state alone.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unknown", TrackerPrefs.getInstance().getBssid());
        assertEquals("unknown", TrackerPrefs.getInstance().getSsid());
    }
}
