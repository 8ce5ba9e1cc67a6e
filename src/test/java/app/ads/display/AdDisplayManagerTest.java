/*
 * Checks under Robolectric how AdDisplayManager reads a placement's stored settings and answers a
 * show request. setPlacement writes the settings the manager reads. The first test walks
 * placements through the enable and interval rules; the second idles the main looper so that a
 * posted answer arrives before the assertions.
 */
package app.ads.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.config.policy.PreferenceProvider;
import lib.sdk.ads.AdLoadCallback;
import lib.sdk.ads.AdResult;
import lib.sdk.ads.StandaloneAd;

/** A placement shows ads only with key_enable and a passing key_interval. */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayManagerTest {

    private static void setPlacement(String placement, boolean enable, Long intervalMs) {
        android.content.SharedPreferences.Editor editor =
                PreferenceProvider.getInstance().getPreferences(placement).edit().putBoolean("key_enable", enable);
        // A null interval leaves key_interval unstored, which is the case of a placement with no
        // waiting time.
        if (intervalMs != null) editor.putLong("key_interval", intervalMs);
        // commit writes synchronously, so the manager's next read already sees the values.
        editor.commit();
    }

    @Test
    public void enabledOnlyWithKeyEnableAndAPassingInterval() {
        assertFalse("nothing stored", AdDisplayManager.isAdEnabled("none"));
        setPlacement("off", false, 0L);
        assertFalse(AdDisplayManager.isAdEnabled("off"));
        setPlacement("always", true, null);
        assertTrue(AdDisplayManager.isAdEnabled("always"));
        assertTrue("no interval: every time", AdDisplayManager.isAdEnabled("always"));
        setPlacement("hourly", true, 3_600_000L);
        // 3,600,000 ms is one hour. The first check passes, and a second call a moment later fails
        // because it falls within that hour.
        assertTrue("the first check passes", AdDisplayManager.isAdEnabled("hourly"));
        assertFalse("within the hour", AdDisplayManager.isAdEnabled("hourly"));
    }

    @Test
    public void showAdGoesOnAfterTheNoAdAnswer() {
        setPlacement("splash_ad", true, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AdResult<StandaloneAd>> answers = new ArrayList<>();
        AdDisplayManager.showAd(activity, "splash_ad", new AdLoadCallback<StandaloneAd>() {
            @Override
            public void onLoaded(AdResult<StandaloneAd> result) {
                answers.add(result);
            }

            @Override
            public void onFailed() {
            }
        });
        // Runs the callbacks posted to the main thread; without this, onLoaded would not have run
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        // The answer is null: with no ad to show, the manager still calls onLoaded exactly once,
        // so the caller can go on.
        assertNull(answers.get(0));
    }
}
