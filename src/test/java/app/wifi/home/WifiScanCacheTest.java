/*
 * Covers two parts of the home page. WifiScanCache stores scan time, danger count and danger items
 * under each network name, and unknown names fall back to defaults. notifyDanger is checked
 * against the safety-check time. The hollow guide overlay is attached to the activity's decor
 * view, calls the close listener, and detaches itself.
 */
package app.wifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.smoothandroid.server.ctslink.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.animation.NetworkSafetyStore;
import app.wifi.connection.WifiConnectionInfo;

/** What the home page keeps per network after a scan, and its guide overlay. */
@RunWith(RobolectricTestRunner.class)
public class WifiScanCacheTest {

    @Test
    public void scanResultsAreKeptPerNetworkAndDangerFollowsTheSafetyCheck() {
        Application app = RuntimeEnvironment.getApplication();
        // Each Robolectric test starts with a new application and empty prefs, so nothing is
        // stored yet.
        assertFalse(WifiScanCache.isRecentlyScanned("HomeNet"));
        WifiScanCache.saveScanTime("HomeNet");
        WifiScanCache.saveDangerCount("HomeNet", 2);
        WifiScanCache.saveDangerItems("HomeNet", Arrays.asList("ARP", "DNS"));
        assertTrue(WifiScanCache.isRecentlyScanned("HomeNet"));
        assertEquals(2, WifiScanCache.getDangerCount("HomeNet"));
        assertEquals(Arrays.asList("ARP", "DNS"), WifiScanCache.getDangerItems("HomeNet"));
        // An unstored name gives false, 0 and null, not an error.
        assertFalse(WifiScanCache.isRecentlyScanned("Cafe"));
        assertEquals(0, WifiScanCache.getDangerCount("Cafe"));
        assertNull(WifiScanCache.getDangerItems("Cafe"));

        WifiConnectionInfo info = new WifiConnectionInfo();
        info.setSsid("HomeNet");
        // Scan data alone is not enough: notifyDanger stays false until a safety-check time is
        // saved for the same info.
        assertFalse(WifiScanCache.notifyDanger(info, app));
        NetworkSafetyStore.NetworkSafetyDefaults.saveTime(new WifiDangerChecker(), app, info);
        assertTrue(WifiScanCache.notifyDanger(info, app));
    }

    @Test
    public void hollowGuideCoversTheActivityAndRemovesItself() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HollowGuideHelper helper = new HollowGuideHelper();
        // A one-element array lets the lambda record the close call, because a local variable used
        // in a lambda must be effectively final.
        boolean[] closed = {false};
        // The Rect is the hole left uncovered, from (100,200) to (300,260). The first listener is
        // a no-op and the second is the close listener.
        helper.showHollowGuide(activity, new Rect(100, 200, 300, 260), v -> { }, v -> closed[0] = true);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertSame(decor, helper.hollowLayout.getParent());
        helper.hollowLayout.findViewById(R.id.ic_close).performClick();
        assertTrue(closed[0]);
        // The reference is kept because removeHollowLayout sets the field to null.
        android.view.View overlay = helper.hollowLayout;
        helper.removeHollowLayout();
        assertNull(overlay.getParent());
        assertNull(helper.hollowLayout);
    }
}
