/*
 * Starts the hardware speed-up page through its launcher and checks that its list has one row per
 * entry of the R.array.linka string array. It then lets 60 seconds of virtual time pass so every
 * step completes, and checks that the result page was opened with a SpeedUpItem header, the page
 * finished, and the HARDWARE_ACCELERATION cool-down was recorded. A second launcher call inside
 * the cool-down is checked to hand over a SpeedUpItem marked needFix.
 */
package com.zalsarix.server.ctselves.function.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.topfunction.score.TopFunctionScoreStore;
import app.wifi.speedup.SpeedUpItem;

/** Hardware speed-up steps through its items, records the run, then opens the result page. */
@RunWith(RobolectricTestRunner.class)
public class LHardwareOptActivityTest {

    @Test
    public void startStepsThroughTheItemsRecordsTheRunAndOpensTheResultPage() {
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LHardwareOptActivity.Launcher.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(LHardwareOptActivity.class.getName(), intent.getComponent().getClassName());
        LHardwareOptActivity page = Robolectric.buildActivity(LHardwareOptActivity.class, intent).setup().get();
        // The expected row count is read from the string array itself, so adding or removing an
        // entry does not break the test.
        assertEquals(caller.getResources().getStringArray(R.array.linka).length,
                page.getBinding().recyclerView.getAdapter().getItemCount());

        // Runs every delayed step the page posts within one minute of virtual time; the test
        // relies on the whole sequence fitting inside it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(LOptResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getParcelableExtra("key_header_provider") instanceof SpeedUpItem);
        assertTrue(page.isFinishing());
        // The run is recorded, so the cool-down for this function has not expired right after it.
        assertFalse(TopFunctionScoreStore.isFunctionCooldownExpired(TopFunctionType.HARDWARE_ACCELERATION));

        // Within the cool-down the launcher goes straight to the result page.
        LHardwareOptActivity.Launcher.start(caller);
        // The caller's first intent was consumed above, so this reads the one from the second
        // start, whose header must carry needFix true.
        SpeedUpItem item = shadowOf(caller).getNextStartedActivity().getParcelableExtra("key_header_provider");
        assertTrue(item.needFix);
    }
}
