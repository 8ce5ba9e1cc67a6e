/*
 * Pins down the throttling rules of ClickFilter and the size formatting of DeviceUtils with
 * concrete inputs.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the base helpers that the tools rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void clickFilterThrottlesEachViewOnItsOwnAndNullViewsTogether() throws Exception {
        ClickFilter filter = new ClickFilter();
        View a = new View(RuntimeEnvironment.getApplication());
        View b = new View(RuntimeEnvironment.getApplication());
        assertFalse(filter.isRepeatClick(a));
        assertTrue("second tap within 400 ms", filter.isRepeatClick(a));
        assertFalse("another view has its own time", filter.isRepeatClick(b));
        // A null view works as a key of its own, so two null taps throttle each other.
        assertFalse(filter.isRepeatClick(null));
        assertTrue("null views share one key", filter.isRepeatClick(null));
        // The nap is longer than the 10 ms interval passed on the next line, so that tap is not
        // treated as a repeat.
        Thread.sleep(20);
        assertFalse("past the interval the tap counts again", filter.isRepeatClick(a, 10));
    }

    @Test
    public void formatSizePicksTheUnitAndPrecision() {
        DeviceUtils d = DeviceUtils.INSTANCE;
        // A negative size clamps to zero bytes.
        assertArrayEquals(new String[]{"0", "B"}, d.formatSizeParts(-5, false));
        assertEquals("1023B", d.formatSize(1023, true));
        assertEquals("1.5KB", d.formatSize(1536, false));
        // Whole-number mode rounds 1536 / 1024 = 1.5 up to 2.
        assertEquals("2KB", d.formatSize(1536, true));
        // 5,000,000 / 1024 / 1024 ≈ 4.77, which rounds to 4.8, so the units are 1024-based.
        assertEquals("4.8MB", d.formatSize(5_000_000, false));
        // 3,000,000,000 / 1024³ ≈ 2.79, which rounds to 2.8.
        assertEquals("GB keeps one decimal in whole-number mode", "2.8GB", d.formatSize(3_000_000_000L, true));
    }
}
