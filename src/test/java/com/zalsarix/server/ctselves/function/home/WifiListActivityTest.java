/*
 * Exercises the Wi-Fi list page on Robolectric's shadowed Wi-Fi manager. setUp gives each test a
 * new application, points the app's WifiManager singleton at it, grants fine location, enables the
 * GPS provider and offers two scan results: a WPA2-secured HomeNet at -60 dBm and an open Cafe at
 * -80 dBm. start launches the page the way WifiListActivity.start does, row lays the list out so a
 * row view exists, and configured looks up a saved network by SSID. The tests cover the password
 * dialog and joining, the page state for radio, location and connection, a refused password, a
 * WPA3-only network, and the signal grade thresholds.
 */
package com.zalsarix.server.ctselves.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.network.WifiManager;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import androidx.databinding.DataBindingUtil;
import app.databinding.DualTextBinding;
import app.permission.ClickThrottle;
import app.wifi.connection.SignalLevelUtils;
import app.wifi.home.WifiManageViewModel.ConnectionState;
import app.wifi.password.WifiPasswordDialog;

/** The Wi-Fi list page started as WifiListActivity.start does, on Robolectric's Wi-Fi radio. */
@RunWith(RobolectricTestRunner.class)
public class WifiListActivityTest {
    /**
     * The test application, its system Wi-Fi manager and that manager's shadow, all set again
     * before each test.
     */
    private Application app;
    private ShadowWifiManager wifi;
    private android.net.wifi.WifiManager sys;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Must run before anything reads WifiManager's instance, or the singleton would still wrap
        // the previous test's application.
        freshWifiManager(app);
        sys = (android.net.wifi.WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi = shadowOf(sys);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is switched on at the provider level as well as granted, so both stay on in
        // every test unless a test changes one.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Arguments are SSID, BSSID, capabilities, level in dBm and frequency in MHz; only HomeNet
        // advertises WPA2-PSK, so only it asks for a password.
        wifi.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -60, 2412),
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:66", "[ESS]", -80, 2437)));
    }

    /** The app's WifiManager is a process-wide singleton; each test has a new App, so point it at this one. */
    public static void freshWifiManager(Context app) throws Exception {
        // The singleton sits in a Kotlin lazy delegate stored in the static field
        // wifiManager$delegate; reflection reaches that field and then the lazy's own _value
        // field.
        Field delegate = WifiManager.class.getDeclaredField("wifiManager$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        // The (Context) constructor is private, so it is opened by reflection, and writing the new
        // instance into _value makes later reads through the lazy return it. The lookup depends on
        // these generated field names: renaming the property or changing the delegate kind makes
        // it throw NoSuchFieldException.
        Constructor<WifiManager> ctor = WifiManager.class.getDeclaredConstructor(Context.class);
        ctor.setAccessible(true);
        value.set(lazy, ctor.newInstance(app));
    }

    private WifiListActivity start() {
        // Starting from the application context queues the intent on the application, so it is
        // read from the application's shadow.
        WifiListActivity.Companion.start(app);
        WifiListActivity activity = Robolectric.buildActivity(WifiListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private View row(RecyclerView list, int position) {
        // The list has no window in tests, so it is measured and laid out at 1080×1920 to make the
        // adapter bind rows; findViewHolderForAdapterPosition returns null for a position that was
        // not laid out, which would throw here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private WifiConfiguration configured(String ssid) {
        for (WifiConfiguration c : WifiManager.Companion.getInstance().getSystemWifiManager().getConfiguredNetworks()) {
            // The system stores SSIDs wrapped in double quotes, so the plain name is quoted before
            // comparing; null means no saved network has that name.
            if (c.SSID.equals("\"" + ssid + "\"")) return c;
        }
        return null;
    }

    @Test
    public void listShowsScannedNetworksConnectsWithPasswordOrDirectlyAndSwitchTurnsWifiOff() {
        WifiListActivity activity = start();
        RecyclerView list = activity.binding.toolsRecycler;
        // Two rows, one for each scan result given in setUp.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.titleText.getVisibility());
        assertEquals("HomeNet", ((DualTextBinding) DataBindingUtil.getBinding(row(list, 0))).thirdText.getText().toString());

        // A secured network asks for its password; 7 characters keep confirm off, 8 connect.
        ClickThrottle.lastClickTime = 0;
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WifiPasswordDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WifiPasswordDialog) dialog = (WifiPasswordDialog) f;
        }
        assertNotNull(dialog);
        // One second of main-looper time lets the dialog's delayed steps run before any typing.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Seven characters leave confirm disabled; eight is the least that enables it.
        dialog.getBinding().passwordInput.setText("1234567");
        assertFalse(dialog.getBinding().confirmButton.isEnabled());
        // The text set has two leading characters that the field drops, keeping only the digits,
        // so eight characters remain and confirm turns on.
        dialog.getBinding().passwordInput.setText("密码12345678");
        assertEquals("12345678", dialog.getBinding().passwordInput.getText().toString());
        assertTrue(dialog.getBinding().confirmButton.isEnabled());
        dialog.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming saves a HomeNet configuration with the password in quotes and enables it, and
        // the page moves to Connecting with the linkf0 text.
        WifiConfiguration home = configured("HomeNet");
        assertNotNull(home);
        assertEquals("\"12345678\"", home.preSharedKey);
        assertTrue(wifi.isNetworkEnabled(home.networkId));
        assertTrue(activity.viewModel.getStateLiveData().getValue() instanceof ConnectionState.Connecting);
        assertEquals(activity.getString(R.string.linkf0), activity.binding.homeText.getText().toString());

        // The system reports the network joined; then an open network is joined without a dialog.
        shadowOf(sys.getConnectionInfo()).setSupplicantState(SupplicantState.COMPLETED);
        // The shadow's connection info is marked COMPLETED first, so the page reads a joined
        // network when the broadcast arrives.
        app.sendBroadcast(new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(android.net.wifi.WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.viewModel.getStateLiveData().getValue() instanceof ConnectionState.ConnectedHaveLocation);
        assertEquals("HomeNet", activity.binding.speedText.getText().toString());
        // The joined network leaves the list, so Cafe is the only row and sits at position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        // A user's next tap comes later than the list's 500 ms click throttle.
        ClickThrottle.lastClickTime = 0;
        // The open Cafe network is joined straight from the tap: a saved configuration appears
        // without any password dialog.
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(configured("Cafe"));

        // The switch turns Wi-Fi off.
        activity.binding.scanLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch goes through the app's WifiManager, and the page shows WifiDisabled with the
        // linkql text in its closed layout.
        assertFalse(WifiManager.Companion.getInstance().isWifiEnabled());
        assertEquals(ConnectionState.WifiDisabled.INSTANCE, activity.viewModel.getStateLiveData().getValue());
        assertEquals(activity.getString(R.string.linkql),
                ((TextView) activity.binding.wifiClosedLayout.findViewById(R.id.empty_text)).getText().toString());
    }

    @Test
    public void stateFollowsRadioLocationAndConnection() {
        // Each start builds a new page, so each state is read fresh after the system changes.
        // Order matters: the empty scan results from the second step stay in place for the third,
        // and permission is granted again before the connected case.
        sys.setWifiEnabled(false);
        assertEquals(ConnectionState.WifiDisabled.INSTANCE, start().viewModel.getStateLiveData().getValue());

        sys.setWifiEnabled(true);
        wifi.setScanResults(Arrays.asList());
        assertEquals(ConnectionState.Empty.INSTANCE, start().viewModel.getStateLiveData().getValue());

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With location permission denied the page reports Disconnected even though Wi-Fi is on.
        assertEquals(ConnectionState.Disconnected.INSTANCE, start().viewModel.getStateLiveData().getValue());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A COMPLETED snapshot for HomeNet with id 3 at -60 dBm must make the page report
        // ConnectedHaveLocation with that SSID.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setNetworkId(3);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setRssi(-60);
        wifi.setConnectionInfo(info);
        WifiListActivity activity = start();
        ConnectionState state = activity.viewModel.getStateLiveData().getValue();
        assertTrue(state instanceof ConnectionState.ConnectedHaveLocation);
        assertEquals("HomeNet", ((ConnectionState.ConnectedHaveLocation) state).getConnectedWifi().ssid());
        assertEquals("HomeNet", activity.binding.speedText.getText().toString());
    }

    /**
     * Returns the first WifiPasswordDialog among the activity's fragments, or null if none is
     * shown.
     */
    private static WifiPasswordDialog passwordDialog(WifiListActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WifiPasswordDialog) return (WifiPasswordDialog) f;
        }
        return null;
    }

    /** Taps the first row and confirms "12345678" in the password dialog it opens. */
    private void joinFirstRowWithPassword(WifiListActivity activity) {
        // Resetting the throttle's last click time makes the tap count even if another tap
        // happened within 500 ms.
        ClickThrottle.lastClickTime = 0;
        row(activity.binding.toolsRecycler, 0).performClick();
        // One second lets the dialog open and run its delayed steps; if no dialog is found, the
        // line after the lookup throws.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        WifiPasswordDialog dialog = passwordDialog(activity);
        dialog.getBinding().passwordInput.setText("12345678");
        dialog.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordDialogClosedAtOnceThenARefusedPasswordIsOfferedAgainReadyToConfirm() {
        WifiListActivity activity = start();
        ClickThrottle.lastClickTime = 0;
        row(activity.binding.toolsRecycler, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closed before it asks for the keyboard 100 ms after opening.
        passwordDialog(activity).getBinding().cancelButton.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        // A second tap opens a new dialog and submits 12345678.
        joinFirstRowWithPassword(activity);
        // An authentication error for a join the page started makes it offer the dialog again,
        // prefilled with the last password and with confirm enabled.
        app.sendBroadcast(new Intent(android.net.wifi.WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(android.net.wifi.WifiManager.EXTRA_SUPPLICANT_ERROR, android.net.wifi.WifiManager.ERROR_AUTHENTICATING));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        WifiPasswordDialog again = passwordDialog(activity);
        assertEquals("12345678", again.getBinding().passwordInput.getText().toString());
        assertTrue(again.getBinding().confirmButton.isEnabled());
    }

    @Test
    public void aNetworkOfferingOnlyWpa3IsJoinedWithSae() {
        // SAE is the only capability offered, so the saved configuration must allow SAE key
        // management.
        wifi.setScanResults(Arrays.asList(ShadowScanResult.newInstance("Wpa3Net", "00:11:22:33:44:77", "[RSN-SAE-CCMP][ESS]", -60, 2412)));
        WifiListActivity activity = start();
        joinFirstRowWithPassword(activity);
        assertTrue(configured("Wpa3Net").allowedKeyManagement.get(WifiConfiguration.KeyMgmt.SAE));
    }

    @Test
    public void signalGradeBoundaries() {
        // Grades by dBm: -86 and below give 0, -85 to -71 give 1, -70 to -56 give 2, and -55 up to
        // at least -30 give 3; each pair of asserts pins one boundary from both sides.
        assertEquals(0, SignalLevelUtils.INSTANCE.toSignalGrade(-100));
        assertEquals(0, SignalLevelUtils.INSTANCE.toSignalGrade(-86));
        assertEquals(1, SignalLevelUtils.INSTANCE.toSignalGrade(-85));
        assertEquals(1, SignalLevelUtils.INSTANCE.toSignalGrade(-71));
        assertEquals(2, SignalLevelUtils.INSTANCE.toSignalGrade(-70));
        assertEquals(2, SignalLevelUtils.INSTANCE.toSignalGrade(-56));
        assertEquals(3, SignalLevelUtils.INSTANCE.toSignalGrade(-55));
        assertEquals(3, SignalLevelUtils.INSTANCE.toSignalGrade(-30));
    }
}
