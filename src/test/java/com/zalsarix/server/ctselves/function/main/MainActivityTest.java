/*
 * Drives the main activity from launch through three paths: the first-run prompt and where its
 * confirm button leads, switching fragments from the bottom navigation, and the back presses that
 * leave through the goodbye page. Every test starts through start, which can preset the preference
 * flag that suppresses the prompt. After main-looper work has run, visible finds the one fragment
 * on screen.
 */
package com.zalsarix.server.ctselves.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.wifi.tutorial.GuideFragment;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.goodbye.GoodByeActivity;
import com.zalsarix.server.ctselves.function.home.HomeFragmentV2;
import com.zalsarix.server.ctselves.function.permission.PermissionsActivity;
import com.zalsarix.server.ctselves.function.toolmanager.ToolManagerFragment;

/** The main screen: the first-run permission prompt, the bottom tabs, the double back press. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * commit writes synchronously, so the flag is in place before the activity is built; with
     * false the preferences are left untouched and a fresh test application shows the prompt.
     */
    private static MainActivity start(boolean policyShown) {
        if (policyShown) {
            RuntimeEnvironment.getApplication().getSharedPreferences("main", 0).edit()
                    .putBoolean("has_shown_policy", true).commit();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup, so the caller asserts against the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the single visible fragment, or null if none is visible; a second visible fragment
     * fails the assertion inside the loop.
     */
    private static Fragment visible(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void firstRunPromptConfirmOpensThePermissionsPage() {
        MainActivity main = start(false);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Confirming must start the permissions page for a result and dismiss the prompt.
        prompt.findViewById(R.id.tv_action).performClick();
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(4097, next.requestCode);
        assertFalse(prompt.isShowing());

        // A second launch without presetting the flag must not raise a new dialog, so the latest
        // dialog is still the first prompt; the confirm click must therefore have recorded that
        // the prompt was seen.
        MainActivity later = start(false);
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bottomNavigationSwitchesTheTabs() {
        MainActivity main = start(true);
        assertTrue(visible(main) instanceof HomeFragmentV2);
        // Each selection switches the visible fragment once the main looper has run the
        // transaction; going back to the connection item restores the home fragment and sets the
        // view model's tab value to home.
        main.getBinding().navigationView.setSelectedItemId(R.id.tool_manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main) instanceof ToolManagerFragment);
        main.getBinding().navigationView.setSelectedItemId(R.id.find);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main) instanceof GuideFragment);
        main.getBinding().navigationView.setSelectedItemId(R.id.connection);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main) instanceof HomeFragmentV2);
        assertEquals("home", main.getViewModel().getTabLiveData().getValue());
    }

    @Test
    public void secondBackPressOpensGoodBye() {
        MainActivity main = start(true);
        // The first press shows the linkdk toast and keeps the activity open; a second press
        // straight after, with no clock advance between them, starts the goodbye page and
        // finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(main.getString(R.string.linkdk), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodByeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
