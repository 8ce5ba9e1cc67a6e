/*
 * Reaches the ad page by clicking the settings list on MainAdSetUpActivity, then toggles its
 * switch twice. After each click it checks the label, the is_show_allow_recommend_switch
 * preference and AdConfig's switch. A second AdSetUpActivity is built from the same intent and
 * shows the off state. So the state is read back from preferences, not held by the first page.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.smoothandroid.server.ctslink.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.AdConfig;
import app.util.PrefsUtil;

/** The settings page opens the ad switch; the switch is saved, read back and handed to the ads SDK. */
@RunWith(RobolectricTestRunner.class)
public class AdSetUpActivityTest {

    @Test
    public void switchIsSavedReadBackAndHandedToTheAdsSdk() {
        Application app = RuntimeEnvironment.getApplication();
        MainAdSetUpActivity settings = Robolectric.buildActivity(MainAdSetUpActivity.class).setup().get();
        settings.getBinding().settingsList.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        AdSetUpActivity page = Robolectric.buildActivity(AdSetUpActivity.class, intent).setup().get();
        // The label is R.string.linktw formatted with one state word: linktv when on, linktu when
        // off.
        String on = String.format(app.getString(R.string.linktw), app.getString(R.string.linktv));
        String off = String.format(app.getString(R.string.linktw), app.getString(R.string.linktu));
        assertEquals(on, page.getBinding().textView.getText().toString());
        assertFalse("the SDK's switch is the inverse", AdConfig.getSwitch().isEnabled());

        // One click turns the page off and hands the SDK the inverse, enabled.
        page.getBinding().linearLayout.performClick();
        assertEquals(off, page.getBinding().textView.getText().toString());
        // The default is true, so only a stored false passes; a missing key would fail.
        assertFalse(PrefsUtil.getPreferences().getBoolean("is_show_allow_recommend_switch", true));
        assertTrue(AdConfig.getSwitch().isEnabled());

        // A new instance from the same intent must start in the off state saved by the first page.
        AdSetUpActivity again = Robolectric.buildActivity(AdSetUpActivity.class, intent).setup().get();
        assertEquals(off, again.getBinding().textView.getText().toString());
        again.getBinding().linearLayout.performClick();
        // The default is false here for the same reason, so only a stored true passes.
        assertTrue(PrefsUtil.getPreferences().getBoolean("is_show_allow_recommend_switch", false));
        assertFalse(AdConfig.getSwitch().isEnabled());
    }
}
