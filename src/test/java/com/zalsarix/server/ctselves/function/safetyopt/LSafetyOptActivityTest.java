package com.zalsarix.server.ctselves.function.safetyopt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.safe.LSafeOptSafeBean;
import app.wifi.connection.WifiConnectionInfo;

/** The security grade: the checks run, the grade goes back to the caller, then the result page opens. */
@RunWith(RobolectricTestRunner.class)
public class LSafetyOptActivityTest {

    @Test
    public void gradesTheNetworkAndReturnsTheGradeToTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WifiConnectionInfo info = new WifiConnectionInfo();
        info.setSsid("Cafe");
        info.setCapabilities("[ESS]");
        LSafetyOptActivity.Companion.start(caller, info, "home");
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(1068, started.requestCode);

        LSafetyOptActivity activity = Robolectric.buildActivity(LSafetyOptActivity.class, started.intent).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int grade = result.getIntExtra("key_result_gradle", -1);
        // An open network fails the encryption check; the grade is the share of passed checks.
        List<LSafeOptSafeBean> checks = activity.viewModel.items.getValue();
        assertEquals(3, checks.size());
        assertFalse(checks.get(0).getState());
        int passed = 0;
        for (LSafeOptSafeBean check : checks) {
            passed += check.getState() ? 1 : 0;
        }
        assertEquals(Math.round(100f * passed / 3), grade);
        assertEquals(String.valueOf(grade), activity.binding.gradeText.getText().toString());
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
