/*
 * Runs LSafetyOptActivity, started for result with request code 1068 from a WifiConnectionInfo and
 * a source. After 10 s of looper time it is expected to answer RESULT_OK with the grade under
 * "key_result_gradle", show the grade, open the result page and finish. The grade is the rounded
 * share of passed checks out of three. A shared helper fakes the platform scan and connection,
 * refreshes the app's WifiManager and starts the check for its first network, so the phishing
 * check can be tested with and without a second access point of the same name.
 */
package com.zalsarix.server.ctselves.function.safetyopt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import com.zalsarix.server.ctselves.function.home.WifiListActivityTest;
import com.zalsarix.server.ctselves.function.network.WifiManager;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import app.safe.LSafeOptSafeBean;
import app.wifi.connection.WifiConnectionInfo;

/** The security grade: the checks run, the grade goes back to the caller, then the result page opens. */
@RunWith(RobolectricTestRunner.class)
public class LSafetyOptActivityTest {

    @Test
    public void gradesTheNetworkAndReturnsTheGradeToTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WifiConnectionInfo info = new WifiConnectionInfo();
        info.setSsid("Cafe");
        // The capabilities hold no security token, only "[ESS]", which makes this an open network.
        info.setCapabilities("[ESS]");
        LSafetyOptActivity.Companion.start(caller, info, "home");
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(1068, started.requestCode);

        LSafetyOptActivity activity = Robolectric.buildActivity(LSafetyOptActivity.class, started.intent).setup().get();
        // Lets the timed checks, the result and the result-page launch all run before anything is
        // read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // With -1 as the default, a missing extra cannot pass the grade checks below.
        int grade = result.getIntExtra("key_result_gradle", -1);
        // An open network fails the encryption check; the grade is the share of passed checks.
        List<LSafeOptSafeBean> checks = activity.viewModel.items.getValue();
        assertEquals(3, checks.size());
        assertFalse(checks.get(0).getState());
        int passed = 0;
        for (LSafeOptSafeBean check : checks) {
            passed += check.getState() ? 1 : 0;
        }
        // Float division before rounding. For example, 2 passed gives 100*2/3 = 66.67, shown as
        // 67, where integer division would give 66. 1 passed gives 33.
        assertEquals(Math.round(100f * passed / 3), grade);
        assertEquals(String.valueOf(grade), activity.binding.gradeText.getText().toString());
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * A WPA2 access point named "HomeNet" at signal level -60 on 2412 MHz. Its BSSID is reused as
     * the joined network's BSSID.
     */
    private static final ScanResult HOME_WPA2 = ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -60, 2412);

    /** The checks of the home tab's "HomeNet" entry while the phone is joined to the WPA2 access point. */
    private List<LSafeOptSafeBean> checksOfConnectedHomeNet(ScanResult... scan) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Called before any fakes are set on the platform Wi-Fi service.
        WifiListActivityTest.freshWifiManager(app);
        ShadowWifiManager wifi = shadowOf((android.net.wifi.WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        // Each ScanResult passed in becomes one scan entry, so a caller can add a twin next to
        // HOME_WPA2.
        wifi.setScanResults(Arrays.asList(scan));
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID("HomeNet");
        // The same BSSID as HOME_WPA2, so the joined network is that WPA2 entry and not any twin
        // of the same name.
        shadowOf(joined).setBSSID(HOME_WPA2.BSSID);
        shadowOf(joined).setNetworkId(3);
        // COMPLETED marks the association as finished, so the phone counts as joined.
        shadowOf(joined).setSupplicantState(SupplicantState.COMPLETED);
        wifi.setConnectionInfo(joined);
        // Called after every fake is set, so the refreshed networks reflect this scan and
        // connection.
        WifiManager.Companion.getInstance().refreshState();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Entry 0 is taken to be the HomeNet network this helper means to check.
        LSafetyOptActivity.Companion.start(caller, WifiManager.Companion.getInstance().getNetworks().get(0), "home");
        // The items are read straight after setup, with no looper time, so this is the list as
        // first built.
        return Robolectric.buildActivity(LSafetyOptActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent)
                .setup().get().viewModel.items.getValue();
    }

    @Test
    public void anOpenTwinOfTheJoinedNetworkFailsThePhishingCheck() throws Exception {
        // A twin with the same name, another BSSID, no security and a stronger signal (-40). The
        // joined WPA2 network still passes encryption, but the phishing check at index 1 is
        // expected to fail.
        List<LSafeOptSafeBean> checks = checksOfConnectedHomeNet(HOME_WPA2,
                ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:99", "[ESS]", -40, 2412));
        assertTrue(checks.get(0).getState());
        assertFalse(checks.get(1).getState());
    }

    @Test
    public void oneHomeNetPassesThePhishingCheck() throws Exception {
        // With HomeNet seen only once, both checks are expected to pass.
        List<LSafeOptSafeBean> checks = checksOfConnectedHomeNet(HOME_WPA2);
        assertTrue(checks.get(0).getState());
        assertTrue(checks.get(1).getState());
    }
}
