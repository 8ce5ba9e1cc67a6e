/*
 * Runs PowerSavingActivity from a plain host. A sticky battery broadcast with level 57 out of 100
 * should show "57%" and six items in the list fragment. The action button then swaps in
 * PowerSavingFragment under the same "PowerFragment" tag. Its progress reaches 100 within 10 s of
 * looper time, after which the result page opens and the activity finishes, and a new start goes
 * straight to the result page. A second test checks which list item closes the page.
 */
package com.zalsarix.server.ctselves.function.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.time.Duration;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.progress.ProgressViewModel;
import app.ui.powersaving.PowerSavingFragment;
import app.ui.powersaving.PowerSavingListFragment;

/** Battery saving: level and items, the run through them to 100, the result, then the rest time. */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingActivityTest {

    /**
     * PowerSavingActivity.start only records a launch on the host, with source "home". The
     * recorded intent is replayed to build the activity under test.
     */
    private PowerSavingActivity start(Activity host) {
        PowerSavingActivity.start(host, "home");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(PowerSavingActivity.class, intent).setup().get();
    }

    @Test
    public void showsLevelAndItemsThenRunsToHundredAndOpensTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Sent before the activity starts. Being sticky, the battery broadcast stays available to
        // a registration made later, so the page can read level 57 of scale 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100));
        PowerSavingActivity activity = start(host);
        // Both the list and the running fragment use the tag "PowerFragment". Looking it up again
        // after the click returns the replacement.
        PowerSavingListFragment list = (PowerSavingListFragment) activity.getSupportFragmentManager().findFragmentByTag("PowerFragment");
        assertEquals("57%", list.getBinding().titleText.getText().toString());
        assertEquals(6, list.getBinding().recyclerView.getAdapter().getItemCount());

        list.getBinding().actionButton.performClick();
        // Commits the fragment swap posted by the click.
        shadowOf(Looper.getMainLooper()).idle();
        PowerSavingFragment power = (PowerSavingFragment) activity.getSupportFragmentManager().findFragmentByTag("PowerFragment");
        ProgressViewModel progress = power.getViewModel();
        // Moves the looper clock 10 s forward so the timed progress steps run to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(100, (int) progress.getProgress().getValue());
        assertTrue(activity.isFinishing());
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Right after a run, the start goes straight to the result page.
        PowerSavingActivity.start(host, "home");
        // This start is never built into an activity: the intent recorded on the host already
        // names the result page.
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOnAnItemOtherThanTheScreenTimeoutClosesThePage() {
        PowerSavingActivity activity = start(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        RecyclerView grid = ((PowerSavingListFragment) activity.getSupportFragmentManager().findFragmentByTag("PowerFragment")).getBinding().recyclerView;
        // RecyclerView only creates item views after measure and layout. Without these calls,
        // findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Position 1 is tapped first, because once position 0 has closed the page, an open page
        // could no longer be checked.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(activity.isFinishing());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.isFinishing());
    }
}
