/*
 * Runs the network optimisation page for a network passed in the intent and lets its timed item
 * list finish. It then checks the shown grade, the result handed back and the start of the result
 * page. A second test bounds the grade generator on its own.
 */
package com.zalsarix.server.ctselves.function.networkopt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.wifi.connection.WifiConnectionInfo;

/** Network optimisation: the item list runs, a grade shows and goes back, then the result page opens. */
@RunWith(RobolectricTestRunner.class)
public class NetworkOptimizationActivityTest {

    @Test
    public void runsTheItemsShowsTheGradeThenOpensTheResultPage() {
        WifiConnectionInfo info = new WifiConnectionInfo();
        info.setSsid("HomeNet");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkOptimizationActivity.class)
                .putExtra("bundle_key_wifi", info);
        NetworkOptimizationActivity activity = Robolectric.buildActivity(NetworkOptimizationActivity.class, intent).setup().get();
        int items = activity.binding.recyclerView.getAdapter().getItemCount();
        assertTrue(items > 0);

        // Advances Robolectric's clock by one second per item plus ten, e.g. 16 s for 6 items,
        // which the test relies on to cover every item and the grade display.
        ShadowLooper.idleMainLooper(items + 10, TimeUnit.SECONDS);

        assertEquals(View.VISIBLE, activity.binding.groupResult.getVisibility());
        // The grade handed back under key_result_gradle must equal the number shown in the title.
        int grade = shadowOf(activity).getResultIntent().getIntExtra("key_result_gradle", -1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(String.valueOf(grade), activity.binding.titleText.getText().toString());
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gradeStaysWithinSeventyFiveToEightyFive() {
        NetworkOptimizationViewModel viewModel = new NetworkOptimizationViewModel();
        // Makes 200 draws, each required to fall between 75 and 85 inclusive; this shows that no
        // draw leaves the range, not that every value occurs.
        for (int i = 0; i < 200; i++) {
            int grade = viewModel.generateGrade();
            assertTrue(grade >= 75 && grade <= 85);
        }
    }
}
