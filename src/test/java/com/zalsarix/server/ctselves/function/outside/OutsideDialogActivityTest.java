/*
 * Starts OutsideDialogActivity from its companion intent with a module type and checks the page
 * shown in R.id.container. Module types 1, 2 and 4 give an AdDetailFragment that holds the type
 * under "module", 3 gives a SpeedResultFragment, and 5 shows no page and finishes. Two further
 * tests check the Wi-Fi page fields and its speed-test link, and the uninstall page after its
 * countdown.
 */
package com.zalsarix.server.ctselves.function.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import app.news.list.AdDetailFragment;
import app.news.list.SpeedResultFragment;
import app.power.callback.WifiMonitor;

/** The outside dialog shows the page its module type names. */
@RunWith(RobolectricTestRunner.class)
public class OutsideDialogActivityTest {

    /**
     * setup() drives the activity to resumed. The package name "com.example.app" is only the
     * argument the intent factory asks for.
     */
    private static OutsideDialogActivity start(int module) {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(OutsideDialogActivity.class,
                OutsideDialogActivity.Companion.createIntent(context, module, "com.example.app")).setup().get();
    }

    private static Fragment page(OutsideDialogActivity activity) {
        // Runs posted main-looper work first, such as a pending fragment commit, so the lookup
        // sees the page that was added.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void factoryChoiceByModuleType() {
        // Each module type starts a fresh activity, and the argument check shows the type is
        // handed on to the shared fragment class.
        for (int module : new int[] {1, 2, 4}) {
            Fragment page = page(start(module));
            assertTrue(page instanceof AdDetailFragment);
            assertEquals(module, page.getArguments().getInt("module"));
        }
        assertTrue(page(start(3)) instanceof SpeedResultFragment);
        // No page lookup here, since the activity is expected to be finishing right after setup.
        assertTrue(start(5).isFinishing());
    }

    @Test
    public void wifiPageShowsNetworkSignalAndSpeedAndOpensTheSpeedTest() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is quoted the way the platform reports it, and the page is expected to show it
        // without the quotes.
        shadowOf(info).setSSID("\"Home\"");
        // Expected to be shown with the signal label asserted below.
        shadowOf(info).setRssi(-60);
        // The speed assertion below only pins the shown value to a range.
        shadowOf(info).setLinkSpeed(54);
        shadowOf(wifi).setConnectionInfo(info);
        // The monitor is a process-wide singleton: one made for an earlier test's App is dropped.
        Field instance = WifiMonitor.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Cleared before start(3), so the page is created after the reset.
        instance.set(null, null);
        OutsideDialogActivity activity = start(3);
        SpeedResultFragment page = (SpeedResultFragment) page(activity);
        assertEquals("Home", page.getBinding().tvWifiName.getText().toString());
        assertEquals("较强", page.getBinding().tvSignal.getText().toString());
        String speed = page.getBinding().tvSpeed.getText().toString();
        // The pattern accepts 1.5 to 1.9 MB/s and does not pin one value. The text itself is the
        // failure message.
        assertTrue(speed, speed.matches("1\\.[5-9]MB/s"));
        // Expected to start the speed test and close the dialog in the same step.
        page.getBinding().tvSpeedTest.performClick();
        assertEquals(LNetworkVelocityActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uninstallPageCountsDownToItsResult() {
        OutsideDialogActivity activity = start(2);
        Fragment page = page(activity);
        // Advances the looper clock by 5 s so the countdown's delayed steps run before the title
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView title = page.getView().findViewById(R.id.opt_title);
        assertEquals(activity.getString(R.string.linkee), title.getText().toString());
    }
}
