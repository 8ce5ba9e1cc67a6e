/*
 * The first test grants usage access and installs another package with recent usage stats. It
 * waits for the scan fragment to count one app, taps the button and waits for the screen to
 * finish. It then checks the stopped package, the stored grade of 1 and the started result screen.
 * The second test shows that start opens the result screen right after saveUpdateGrade, and the
 * acceleration screen again once the stored time is 31 minutes old. Without usage access, that
 * screen shows an LPhoneUseRequireDialog tagged dialog. Both tests use AccelerateCleanStore's
 * preferences and the setUsageAccess helper.
 */
package com.zalsarix.server.ctselves.function.acceleration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import app.power.accelerate.AccelerateCleanStore;

/** Memory speed-up: usage access, the list of running apps, stopping them, the 30-minute shortcut. */
@RunWith(RobolectricTestRunner.class)
public class LStrongAccelerationActivityTest {

    @Test
    public void listsTheAppsUsedLatelyStopsThemAndOpensTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        setUsageAccess(app, AppOpsManager.MODE_ALLOWED);
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "com.other.app";
        // The package manager must know com.other.app for its usage record to count.
        shadowOf(app.getPackageManager()).installPackage(other);
        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // The same record is added for INTERVAL_BEST and INTERVAL_DAILY, so it is found whichever
        // interval the query uses.
        for (int interval : new int[]{UsageStatsManager.INTERVAL_BEST, UsageStatsManager.INTERVAL_DAILY}) {
            shadowOf(usm).addUsageStats(interval, UsageStatsBuilder.newBuilder().setPackageName("com.other.app")
                    .setFirstTimeStamp(now - 3_600_000L).setLastTimeStamp(now).setLastTimeUsed(now - 60_000L).build());
        }

        LStrongAccelerationActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        LStrongAccelerationActivity activity = Robolectric.buildActivity(LStrongAccelerationActivity.class, intent).setup().get();
        LAccelerationScanFragment scan = null;
        // The scan finishes asynchronously, so each round idles the looper and sleeps 10 ms, for
        // up to 200 rounds, until the count reads 1. The fragment is looked up again each round
        // because it may attach late.
        for (int i = 0; i < 200 && (scan == null || !"1".contentEquals(scan.getBinding().countText.getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            scan = (LAccelerationScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            Thread.sleep(10);
        }
        assertEquals("1", scan.getBinding().countText.getText().toString());

        scan.getBinding().scanButton.performClick();
        // Same pattern with up to 1000 rounds of 20 ms, about 20 s of sleep, until the screen
        // finishes.
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The ActivityManager shadow reports the last package passed to killBackgroundProcesses.
        assertEquals("com.other.app", shadowOf(am).getBackgroundPackage());
        // The run leaves grade 1 in the store.
        assertEquals(1, AccelerateCleanStore.INSTANCE.getUpdateGrade(app));
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withinThirtyMinutesOfARunTheResultOpensAndWithoutUsageAccessTheScreenAsksForIt() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AccelerateCleanStore store = AccelerateCleanStore.INSTANCE;
        // Saving a grade just now makes the next start open the result page directly.
        store.saveUpdateGrade(app, 3);
        LStrongAccelerationActivity.start(host);
        assertEquals(LOptResultActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Backdating the time key by 31 minutes puts the last run past the 30-minute window, so
        // start opens the acceleration screen again.
        store.getPrefs(app).edit().putLong(store.getTimeKey(), System.currentTimeMillis() - 31 * 60_000L).commit();
        LStrongAccelerationActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LStrongAccelerationActivity.class.getName(), intent.getComponent().getClassName());

        // Access is ignored before the activity is built, so its setup sees no permission.
        setUsageAccess(app, AppOpsManager.MODE_IGNORED);
        LStrongAccelerationActivity activity = Robolectric.buildActivity(LStrongAccelerationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") instanceof LPhoneUseRequireDialog);
    }

    private static void setUsageAccess(Application app, int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }
}
