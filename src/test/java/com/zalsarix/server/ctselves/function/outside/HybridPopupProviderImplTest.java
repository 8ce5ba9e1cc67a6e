/*
 * Checks which popup class HybridPopupProviderImpl returns for each value of the
 * "key_hybrid_popup_mask" preference. The expected results are: no popup for 0, WeatherPopup for
 * bit 1 and NewsPopup for bit 2. With both bits set the two take turns, and a preload call is only
 * taken once more than 3 s have passed since the last one.
 */
package com.zalsarix.server.ctselves.function.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalsarix.server.ctselves.NewsPopup;
import com.zalsarix.server.ctselves.WeatherPopup;
import com.zenralix.uniads.UniAds;
import lib.config.policy.PreferenceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The popup class follows the key_hybrid_popup_mask bits, taking turns when both are set. */
@RunWith(RobolectricTestRunner.class)
public class HybridPopupProviderImplTest {

    /**
     * Writes the mask with commit, so it is stored at once, and only then builds the provider. A
     * provider made earlier is never reused with a new mask.
     */
    private static HybridPopupProviderImpl providerFor(int mask) {
        PreferenceProvider.getInstance().getPreferences("page_default").edit().putInt("key_hybrid_popup_mask", mask).commit();
        return new HybridPopupProviderImpl(RuntimeEnvironment.getApplication());
    }

    private static Object next(HybridPopupProviderImpl provider) {
        // Ad type, ad provider and page name are fixed, so only the mask and the turn decide the
        // result, which is compared against Class objects.
        return provider.createHybridPopup(UniAds.AdsType.REWARD_VIDEO, UniAds.AdsProvider.NONE, "page");
    }

    @Test
    public void choiceFollowsTheMaskRoundRobin() throws Exception {
        assertNull(next(providerFor(0)));
        assertEquals(WeatherPopup.class, next(providerFor(1)));
        assertEquals(NewsPopup.class, next(providerFor(2)));
        // Mask 3 sets bit 1 and bit 2, the only case where the choice alternates.
        HybridPopupProviderImpl both = providerFor(3);
        assertEquals(WeatherPopup.class, next(both));
        both.preloadHybridPopup();
        // Within 3 s of the last preload a call is dropped.
        assertEquals(WeatherPopup.class, next(both));
        // Real wall-clock sleep, not looper time: the 3 s window is measured on the device clock.
        // The 100 ms margin puts the next preload just outside it.
        Thread.sleep(3100);
        both.preloadHybridPopup();
        // The preload was taken this time, so the turn has moved from weather to news.
        assertEquals(NewsPopup.class, next(both));
    }
}
