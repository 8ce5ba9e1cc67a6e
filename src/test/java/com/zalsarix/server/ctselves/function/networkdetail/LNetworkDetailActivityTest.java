/*
 * Opens the details page the way a user reaches it, from the Wi-Fi list's connected-network area.
 * Robolectric's Wi-Fi and location services are first set up to report one connected network. The
 * test then checks the title, the detail rows held in the view model, the speed-up button's target
 * and the disconnect action.
 */
package com.zalsarix.server.ctselves.function.networkdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.os.Looper;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.hardware.LHardwareOptActivity;
import com.zalsarix.server.ctselves.function.home.WifiListActivity;
import com.zalsarix.server.ctselves.function.network.WifiManager;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import app.wifi.password.WifiDetailItemInfo;

/** The details page opened from the Wi-Fi list's connected network. */
@RunWith(RobolectricTestRunner.class)
public class LNetworkDetailActivityTest {

    @Test
    public void showsTheConnectedNetworksRowsSpeedsUpAndDisconnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's WifiManager is a process-wide singleton; each test has a new App, so point it at this one.
        Field delegate = WifiManager.class.getDeclaredField("wifiManager$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        // wifiManager$delegate is the static field Kotlin generates for a by-lazy property, and
        // _value is where the lazy implementation caches its result; writing a new instance there
        // makes the lazy return it without running its initializer.
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        // The constructor is reached through getDeclaredConstructor with setAccessible, so its
        // visibility does not matter.
        Constructor<WifiManager> ctor = WifiManager.class.getDeclaredConstructor(Context.class);
        ctor.setAccessible(true);
        value.set(lazy, ctor.newInstance(app));
        android.net.wifi.WifiManager sys = (android.net.wifi.WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Android gates scan results and the SSID behind location permission and enabled location,
        // so both are set up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The scan result shares the SSID with the connection and carries the capability string
        // that the security row is expected to show as WPA2-PSK.
        shadowOf(sys).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -60, 2412)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setNetworkId(3);
        // A COMPLETED supplicant state with a network id makes the info look associated; rssi -60
        // and link speed 72 feed the signal and speed rows checked below.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setRssi(-60);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(sys).setConnectionInfo(info);

        WifiListActivity list = Robolectric.buildActivity(WifiListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the connected-network area starts the details page, which is then built from
        // that intent.
        list.binding.contentLayout.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        LNetworkDetailActivity activity = Robolectric.buildActivity(LNetworkDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("HomeNet", activity.binding.secondText.getText().toString());
        // Rows are keyed by their label text. A repeated label would overwrite an entry, so the
        // count check below also shows that every label is distinct and that every row reaches the
        // adapter.
        Map<String, String> rows = new HashMap<>();
        for (WifiDetailItemInfo row : activity.viewModel.getNetworkInfoLiveData().getValue()) {
            rows.put(row.getContent(), row.getDes());
        }
        // The -60 dBm signal is expected to give this strength label, link speed 72 becomes
        // 72Mbps, and the address appears in dotted form.
        assertEquals("中", rows.get(activity.getString(R.string.linkc5)));
        assertEquals("WPA2-PSK", rows.get(activity.getString(R.string.linkc3)));
        assertEquals("72Mbps", rows.get(activity.getString(R.string.linkc6)));
        assertEquals("192.168.1.23", rows.get(activity.getString(R.string.linkc2)));
        // The linkc7 row only has to exist; its value is not fixed.
        assertTrue(rows.containsKey(activity.getString(R.string.linkc7)));
        assertEquals(rows.size(), activity.binding.recycler.getAdapter().getItemCount());

        activity.binding.btnAction.performClick();
        Intent speedUp = shadowOf(activity).getNextStartedActivity();
        assertNotNull(speedUp);
        String target = speedUp.getComponent().getClassName();
        // Either page is accepted, so the test does not depend on which optimisation page the
        // button chooses.
        assertTrue(target.equals(LHardwareOptActivity.class.getName()) || target.equals(LOptResultActivity.class.getName()));

        // The hint view disconnects: the page finishes and the selected network no longer reports
        // a connection.
        activity.binding.hint.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(activity.viewModel.getSelectedWifi().isConnected());
    }
}
