/*
 * Runs the speed-up screen's back flow twice in one test: once with default preferences, then
 * again after turning on key_enable under power_accelerate_after_standalone. Each run denies
 * usage-stats access and starts the screen from a host activity. It then checks that a back press
 * only shows the ReturnBreakDialog tagged power_accelerate_page, and that a click on the dialog's
 * text view finishes the screen.
 */
package com.zalsarix.server.ctselves.common.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.zalsarix.server.ctselves.function.acceleration.LStrongAccelerationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.ReturnBreakDialog;
import lib.config.policy.PreferenceProvider;

/** Without usage access the page waits; back asks first; closing the dialog plays the cached back ad (none from the stand-in), then the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class BaseBackActivityTest {

    private static void closeFromTheBackDialog() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppOpsManager appOps = (AppOpsManager) host.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_IGNORED denies usage-stats access for this uid and package before the screen is
        // built, so its setup sees no permission.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), host.getPackageName(), AppOpsManager.MODE_IGNORED);
        LStrongAccelerationActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        LStrongAccelerationActivity activity = Robolectric.buildActivity(LStrongAccelerationActivity.class, intent).setup().get();
        activity.onBackPressed();
        // Idling runs the fragment transaction queued by the back press; without it
        // findFragmentByTag would not find the dialog yet.
        shadowOf(Looper.getMainLooper()).idle();
        ReturnBreakDialog dialog = (ReturnBreakDialog) activity.getSupportFragmentManager().findFragmentByTag("power_accelerate_page");
        // The back press on its own must leave the screen open.
        assertFalse(activity.isFinishing());
        dialog.getBinding().textView.performClick();
        // The dialog's click handler may post its work, so the looper is idled before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheBackDialogClosesTheScreenWithTheAdOffOrOn() {
        closeFromTheBackDialog();
        // commit writes synchronously, so the second run already reads the flag as true.
        PreferenceProvider.getInstance().getPreferences("power_accelerate_after_standalone").edit().putBoolean("key_enable", true).commit();
        closeFromTheBackDialog();
    }
}
