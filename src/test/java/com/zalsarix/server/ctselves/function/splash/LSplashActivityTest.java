/*
 * Covers the splash flow in LSplashActivity. On the first run the consent guide is shown, and
 * agreeing swaps in the splash fragment. Denying finishes without storing "has_shown_policy" in
 * the "splash" preferences. A hot start sends EXTRA_GOTO_MAIN false, ends after the splash and
 * starts nothing. With the extra true, MainActivity is opened instead.
 */
package com.zalsarix.server.ctselves.function.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.main.MainActivity;

/** The splash screen: consent on the first run only, the deny choice, the hot-start extras. */
@RunWith(RobolectricTestRunner.class)
public class LSplashActivityTest {

    private static Fragment shown(LSplashActivity splash) {
        // Runs posted fragment commits before looking up the page in the container.
        shadowOf(Looper.getMainLooper()).idle();
        return splash.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void consentShowsOnTheFirstRunOnlyAndAgreeGoesToTheSplash() {
        LSplashActivity first = Robolectric.buildActivity(LSplashActivity.class).setup().get();
        // No consent is stored in this test's fresh preferences, so the guide is shown first.
        assertTrue(shown(first) instanceof LAgreeGuideFragment);
        // The agree button is expected to store the consent and swap the page.
        first.findViewById(R.id.btn_use_know).performClick();
        assertTrue(shown(first) instanceof LSplashFragment);

        LSplashActivity later = Robolectric.buildActivity(LSplashActivity.class).setup().get();
        // The consent saved by the first activity makes the second one skip the guide.
        assertTrue(shown(later) instanceof LSplashFragment);
    }

    @Test
    public void denyClosesTheApp() {
        LSplashActivity splash = Robolectric.buildActivity(LSplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_deny).performClick();
        assertTrue(splash.isFinishing());
        // Read with the same file and key the activity is expected to write. The default of false
        // lets the assertion catch a missing key as well as a false value.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("splash", 0)
                .getBoolean("has_shown_policy", false));
    }

    @Test
    public void hotStartSplashEndsWithoutOpeningTheMainScreen() {
        // Consent is stored first, so the hot-start path does not stop at the guide.
        RuntimeEnvironment.getApplication().getSharedPreferences("splash", 0).edit()
                .putBoolean("has_shown_policy", true).commit();
        LSplashActivity.Companion.start("com.zalsarix.server.ctselves.function.main.MainActivity;");
        // Started from the application context, so the launch is recorded on the application's
        // shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LSplashActivity.class.getName(), intent.getComponent().getClassName());
        // The default is true, so the assertion only passes if the extra is present and false.
        assertFalse(intent.getBooleanExtra("EXTRA_GOTO_MAIN", true));

        LSplashActivity hot = Robolectric.buildActivity(LSplashActivity.class, intent).setup().get();
        // 4 s of looper time lets the splash run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(hot.isFinishing());
        // A hot start only covers the app again and does not open the main screen.
        assertNull(shadowOf(hot).getNextStartedActivity());

        // A copy of the hot intent with only the extra flipped, so the flag alone decides the
        // ending.
        Intent cold = new Intent(intent).putExtra("EXTRA_GOTO_MAIN", true);
        LSplashActivity splash = Robolectric.buildActivity(LSplashActivity.class, cold).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
