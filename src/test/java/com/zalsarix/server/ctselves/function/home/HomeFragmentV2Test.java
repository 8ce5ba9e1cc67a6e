/*
 * Checks the home tab's Wi-Fi card and tool shortcuts inside a freshly built MainActivity on
 * Robolectric's Wi-Fi shadows. homeCard rebuilds the activity on each call, so the card reflects
 * whatever Wi-Fi state was set before that call. info builds the connection snapshot the system
 * manager returns, while network and send deliver broadcasts to a card that stays shown, and
 * started taps a view and reports which activity it launched. The first test walks through the
 * off, not connected and connected states and then the broadcast transitions; the other two cover
 * the tool shortcuts and the security check on a connected network.
 */
package com.zalsarix.server.ctselves.function.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.net.InetAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import app.databinding.HomeContentBinding;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.network.WifiManager;

/** The home tab's Wi-Fi card for Wi-Fi off, on but not connected, and connected to a network, as the broadcasts change it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentV2Test {

    private static HomeContentBinding homeCard() {
        // The flag in the "main" preferences is written before MainActivity is built so the
        // activity can read it during setup; commit makes the write visible at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("main", 0).edit()
                .putBoolean("has_shown_policy", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets fragment transactions posted during setup run, so the home fragment exists
        // before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragmentV2) return ((HomeFragmentV2) f).binding;
        }
        throw new AssertionError("no home tab");
    }

    private static WifiInfo info(SupplicantState state, String ssid, int networkId) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(state);
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(networkId);
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 1}));
        shadowOf(info).setLinkSpeed(72);
        return info;
    }

    private static void send(android.content.Intent intent) {
        // Idling after the broadcast lets the registered receivers run and update the card before
        // the caller asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The extra carries a TYPE_WIFI NetworkInfo with subtype 0 and isAvailable true, in the given
     * detailed and simple state.
     */
    private static android.content.Intent network(NetworkInfo.DetailedState state, NetworkInfo.State simple) {
        return new android.content.Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(
                android.net.wifi.WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, simple));
    }

    @Test
    public void wifiCardShowsOffNotConnectedAndConnectedAndFollowsTheBroadcasts() throws Exception {
        // Points the app's WifiManager singleton at this test's application, so it wraps the same
        // shadowed system service the test configures.
        WifiListActivityTest.freshWifiManager(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.net.wifi.WifiManager system = WifiManager.Companion.getInstance().getSystemWifiManager();
        ShadowWifiManager wifi = shadowOf(system);
        String off = RuntimeEnvironment.getApplication().getString(R.string.linkve);
        String notConnected = RuntimeEnvironment.getApplication().getString(R.string.linkpb);

        // Wi-Fi off: the button should show the linkve text, and the network name slot should show
        // "-".
        system.setWifiEnabled(false);
        HomeContentBinding card = homeCard();
        assertEquals(off, card.wifiStateButton.getText().toString());
        assertEquals("-", card.textView3.getText().toString());
        // Wi-Fi off: the button leads to the Wi-Fi list, where Wi-Fi is switched on.
        assertEquals(WifiListActivity.class.getName(), started(card, card.wifiStateButton));

        system.setWifiEnabled(true);
        // On but not joined: a DISCONNECTED snapshot with the placeholder SSID and network id -1
        // must give the linkpb text and still "-".
        wifi.setConnectionInfo(info(SupplicantState.DISCONNECTED, "<unknown ssid>", -1));
        card = homeCard();
        assertEquals(notConnected, card.wifiStateButton.getText().toString());
        assertEquals("-", card.textView3.getText().toString());

        // COMPLETED with network id 3 counts as connected: the SSID appears in textView3 and the
        // fixed address in textView1.
        wifi.setConnectionInfo(info(SupplicantState.COMPLETED, "Home", 3));
        card = homeCard();
        assertEquals("Home", card.textView3.getText().toString());
        assertEquals("192.168.1.1", card.textView1.getText().toString());

        // While the tab stays shown, the system's broadcasts reach it.
        wifi.setConnectionInfo(info(SupplicantState.DISCONNECTED, "<unknown ssid>", -1));
        // From here the card from the last homeCard call is kept, so only broadcasts can change
        // it; the connection info is updated before each broadcast so the card reads the new state
        // when it arrives.
        send(network(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED));
        assertEquals("-", card.textView3.getText().toString());
        assertEquals(notConnected, card.wifiStateButton.getText().toString());
        wifi.setConnectionInfo(info(SupplicantState.COMPLETED, "Cafe", 5));
        send(network(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED));
        assertEquals("Cafe", card.textView3.getText().toString());
        // A refused password for a join the app did not start asks nobody for a password.
        send(new android.content.Intent(android.net.wifi.WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(android.net.wifi.WifiManager.EXTRA_SUPPLICANT_ERROR, android.net.wifi.WifiManager.ERROR_AUTHENTICATING));
        // The authentication error leaves the card unchanged: no password prompt replaces it, and
        // the name stays Cafe.
        assertEquals("Cafe", card.textView3.getText().toString());
        // Both the manager state and the broadcast change, and the card must fall back to the off
        // text and "-".
        system.setWifiEnabled(false);
        send(new android.content.Intent(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(android.net.wifi.WifiManager.EXTRA_WIFI_STATE, android.net.wifi.WifiManager.WIFI_STATE_DISABLED));
        assertEquals(off, card.wifiStateButton.getText().toString());
        assertEquals("-", card.textView3.getText().toString());
    }

    private static String started(HomeContentBinding card, android.view.View view) {
        // Taps the view and idles so any posted navigation runs, then takes the next intent
        // started from the card's activity, falling back to one started from the application
        // context. It returns that intent's class name, or null if neither started anything;
        // reading consumes the intent, so consecutive calls each see only their own launch.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf((android.app.Activity) card.getRoot().getContext()).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void toolCardsOpenTheirTools() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeContentBinding card = homeCard();
        // Every shortcut is tapped on the same card; since started consumes each intent, a
        // shortcut that opened nothing returns null and fails its own assertion instead of seeing
        // the previous launch.
        assertEquals(com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityActivity.class.getName(),
                started(card, card.toolNetSpeed));
        assertEquals(com.zalsarix.server.ctselves.function.power.PowerSavingActivity.class.getName(),
                started(card, card.toolSavePower));
        assertEquals(com.zalsarix.server.ctselves.function.traffic.LbesecTrafficActivity.class.getName(),
                started(card, card.toolNetFlow));
        assertEquals(com.zalsarix.server.ctselves.function.about.activity.AboutActivity.class.getName(),
                started(card, card.ivSet));
        assertEquals(WifiListActivity.class.getName(), started(card, card.toolWifiManage));
    }

    @Test
    public void securityCheckOnTheConnectedNetworkEndsInItsResult() throws Exception {
        // Without a freshWifiManager call here, the test uses whatever instance the singleton
        // already holds and configures that instance's system manager directly.
        android.net.wifi.WifiManager system = WifiManager.Companion.getInstance().getSystemWifiManager();
        system.setWifiEnabled(true);
        shadowOf(system).setConnectionInfo(info(SupplicantState.COMPLETED, "Office", 4));
        HomeContentBinding card = homeCard();
        String checking = RuntimeEnvironment.getApplication().getString(R.string.linkyy);
        // The check finishes asynchronously; the test polls up to 100 times, sleeping 100 ms and
        // idling, until the state button is enabled, and treats that as the end of the check.
        for (int i = 0; i < 100 && !card.wifiStateButton.isEnabled(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, card.wifiStateButton.isEnabled());
        String result = card.textView6.getText().toString();
        // Finished means textView6 shows neither the linkyy text nor any text starting with the
        // in-progress prefix.
        assertEquals(true, !result.equals(checking) && !result.startsWith("正在检测"));
        // Once the check has finished, the state button opens the safety page for the connected
        // network.
        assertEquals(com.zalsarix.server.ctselves.function.safetyopt.LWifiSafetyActivity.class.getName(),
                started(card, card.wifiStateButton));
    }
}
