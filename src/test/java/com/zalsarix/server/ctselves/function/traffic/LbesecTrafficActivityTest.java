/*
 * Runs the data usage screen from denied usage access through to the result page. A shadow of
 * NetworkStatsManager returns fixed received-byte totals, chosen by network type and by whether
 * the query starts at today's midnight. The test denies access and checks that the dialog's button
 * opens the usage-access settings. It then allows access, resumes the screen, and expects the
 * screen to start the result page and finish. The texts helper collects every TextView on the
 * result page so its figures can be compared in order.
 */
package com.zalsarix.server.ctselves.function.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

import app.traffic.dialog.TrafficDialog;

/** Data usage asks for usage access, then shows the month's and day's totals and the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LbesecTrafficActivityTest.ShadowNetworkStats.class)
public class LbesecTrafficActivityTest {

    /** Robolectric 4.18 has no network-stats shadow: this one answers per network type and period. */
    @Implements(NetworkStatsManager.class)
    public static class ShadowNetworkStats {
        /**
         * Answers every device summary query; subscriberId and end do not affect the result.
         */
        @Implementation
        protected NetworkStats.Bucket querySummaryForDevice(int type, String subscriberId, long start, long end) {
            Calendar midnight = Calendar.getInstance();
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            // A query counts as the day's only when it starts exactly at local midnight today; any
            // other start gets the month's figure.
            boolean day = start == midnight.getTimeInMillis();
            // Wi-Fi returns 3_000_000 for the day and 250_000_000 for the month, other types 1_200
            // and 42_000_000. The result page is expected to show these as 3MB, 250MB, 1KB and
            // 42MB, i.e. divided by 1000 and cut to whole units, so 1_200 gives 1KB.
            long rx = type == ConnectivityManager.TYPE_WIFI ? (day ? 3_000_000L : 250_000_000L) : (day ? 1_200L : 42_000_000L);
            return new NetworkStats.Bucket() {
                @Override public long getRxBytes() { return rx; }
                // Sent bytes are zero, so each total equals the received figure.
                @Override public long getTxBytes() { return 0; }
            };
        }
    }

    /**
     * Walks depth-first with the parent before its children, so texts come out in layout order;
     * buttons are collected too because they extend TextView.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void withoutAccessTheDialogOpensSettingsThenTheTotalsReachTheResultPage() {
        // Robolectric publishes no "netstats" service; the shadow above answers its queries.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, new INetworkStatsService.Default());
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_DEFAULT leaves usage access ungranted, so the screen opens its dialog.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LbesecTrafficActivity.Companion.start(caller);
        ActivityController<LbesecTrafficActivity> controller =
                Robolectric.buildActivity(LbesecTrafficActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        LbesecTrafficActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TrafficDialog dialog = null;
        // The dialog is a fragment, found by type among the page's fragments.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrafficDialog) dialog = (TrafficDialog) f;
        }
        assertNotNull(dialog);
        dialog.binding.actionButton.performClick();
        // The action button must open the usage-access settings screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The return from settings is simulated by pause and then resume, after access has been
        // switched to allowed.
        controller.pause().resume();
        // Six seconds of looper time let the screen read the totals and move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(LOptResultActivity.class.getName(), result.getComponent().getClassName());
        // The screen must finish itself after starting the result page.
        assertTrue(page.isFinishing());

        LOptResultActivity resultPage = Robolectric.buildActivity(LOptResultActivity.class, result).setup().get();
        List<String> shown = new ArrayList<>();
        texts(resultPage.getBinding().contentFrame, shown);
        // Only the last six texts are compared: mobile data first, then Wi-Fi, each with today's
        // total before the month's.
        assertEquals(List.of("移动数据", "今日已用 1KB", "本月已用 42MB", "WiFi", "今日已用 3MB", "本月已用 250MB"),
                shown.subList(shown.size() - 6, shown.size()));
    }
}
