/*
 * Walks the virus scan screen through the fragments held in R.id.fl_content: progress, the scan
 * list, then the clean phase. A back press during progress shows a ReturnBreakDialog tagged
 * AntiVirusActivity without finishing, and dismissBackDialog closes it. Five seconds of looper
 * time reach the list, whose count text and item number equal the length of R.array.linkf. The
 * button starts cleaning, and five more seconds reach 100%, finish the screen and start the result
 * activity.
 */
package com.zalsarix.server.ctselves.function.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.time.Duration;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import antivirus.result.AntiVirusFragment;
import antivirus.result.AntiVirusProgressFragment;
import antivirus.result.AntiVirusScanFragment;
import app.dialog.ReturnBreakDialog;

/** Virus scan: back asks first; scan with progress, the list, the clean phase to 100, the result. */
@RunWith(RobolectricTestRunner.class)
public class AntiVirusActivityTest {

    @Test
    public void scanListsTheItemsThenCleansToTheEndAndOpensTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AntiVirusActivity.Companion.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AntiVirusActivity activity = Robolectric.buildActivity(AntiVirusActivity.class, intent).setup().get();
        assertTrue(current(activity) instanceof AntiVirusProgressFragment);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AntiVirusActivity") instanceof ReturnBreakDialog);
        assertFalse(activity.isFinishing());
        // The dialog is closed through the activity's own method before time is advanced.
        activity.dismissBackDialog();

        // idleFor advances the fake clock, running every post timed within five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AntiVirusScanFragment scan = (AntiVirusScanFragment) current(activity);
        int count = app.getResources().getStringArray(R.array.linkf).length;
        assertEquals(String.valueOf(count), scan.getBinding().countText.getText().toString());
        assertEquals(count, scan.getBinding().recycler.getAdapter().getItemCount());

        scan.getBinding().scanButton.performClick();
        // Idling commits the fragment swap before current reads the container.
        shadowOf(Looper.getMainLooper()).idle();
        AntiVirusFragment clean = (AntiVirusFragment) current(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The clean phase ends at 100% within the five seconds.
        assertEquals("100%", clean.getBinding().nameView.getText().toString());
        assertTrue(activity.isFinishing());
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static Fragment current(AntiVirusActivity activity) {
        // Returns whatever fragment currently sits in fl_content; the casts in the test fail if
        // the phase is wrong.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }
}
