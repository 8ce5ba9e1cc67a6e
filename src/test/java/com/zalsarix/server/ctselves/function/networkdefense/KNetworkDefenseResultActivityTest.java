/*
 * Launches the network device result page with two scanned devices and checks its rows and device
 * count. It then taps refresh and follows the check page that opens until that page reopens the
 * result page. The vendor lookup needs the shared vendor table, so the test first waits for it to
 * load. The vendor name read from the list is asserted only at the end.
 */
package com.zalsarix.server.ctselves.function.networkdefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.utils.MacVendorHelper;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.main.core.base.feature.network.defense.scan.model.ScanResultItem;

/** Network devices: the current device first, vendors by MAC; refresh runs a new scan that reopens the list. */
@RunWith(RobolectricTestRunner.class)
public class KNetworkDefenseResultActivityTest {

    /**
     * getChildAt indexes laid-out children, which match adapter positions only while the list is
     * unscrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * A 2000dp tall screen leaves room for every row, so getChildAt finds each one.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void listsTheDevicesWithVendorsAndRefreshScansAgain() throws InterruptedException {
        // The App's onCreate loads the vendor table in the background.
        for (int i = 0; i < 100 && MacVendorHelper.instance.getVendorNameMap().size() < 16; i++) {
            // Polls for at most 100 × 50 ms = 5 s until at least 16 vendor names are loaded; a
            // timeout does not fail here, so the vendor assertion is left to show it.
            Thread.sleep(50);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ScanResultItem> items = new ArrayList<>();
        items.add(new ScanResultItem("00:03:93:12:34:56", "192.168.1.1", null, 0, null));
        items.add(new ScanResultItem("02:aa:bb:cc:dd:ee", "192.168.1.7", null, 0, null));
        KNetworkDefenseResultActivity.Companion.launch(caller, items);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // The page is built from the intent the caller started, so it receives the two items.
        KNetworkDefenseResultActivity activity = Robolectric.buildActivity(KNetworkDefenseResultActivity.class, intent).setup().get();

        RecyclerView list = activity.binding.recyclerView;
        // Two items give three rows: the current-device row first, then one row per item in order.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.app_network_defense_scan_result_curr_dev), text(list, 0, R.id.tv_alis));
        String vendorRow = text(list, 1, R.id.tv_name);
        assertEquals("IP: 192.168.1.1", text(list, 1, R.id.tv_ip));
        // The second item's prefix has no vendor, so its name row shows the MAC itself.
        assertEquals("02:aa:bb:cc:dd:ee", text(list, 2, R.id.tv_name));
        assertEquals(activity.getString(R.string.app_network_defense_scan_result_dev_count, 3),
                activity.binding.tvDevCount.getText().toString());

        activity.binding.tvRefresh.performClick();
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(KNetworkDefenseCheckActivity.class.getName(), check.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        KNetworkDefenseCheckActivity checking = Robolectric.buildActivity(KNetworkDefenseCheckActivity.class, check).setup().get();
        // Each pass sleeps 20 ms so background work can run, then moves Robolectric's clock on by
        // 200 ms, for up to 100 passes or 20 s of clock, until the check page finishes and starts
        // the result page again.
        for (int i = 0; i < 100 && !checking.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        assertTrue(checking.isFinishing());
        assertEquals(KNetworkDefenseResultActivity.class.getName(),
                shadowOf(checking).getNextStartedActivity().getComponent().getClassName());
        assertEquals("苹果", vendorRow);
    }
}
