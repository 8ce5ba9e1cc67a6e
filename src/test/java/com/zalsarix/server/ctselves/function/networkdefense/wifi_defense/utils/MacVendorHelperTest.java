package com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vendor lookup by the MAC's registered prefix, from the vendor list asset. */
@RunWith(RobolectricTestRunner.class)
public class MacVendorHelperTest {

    @Test
    public void resolvesTheVendorFromTheMacPrefix() throws InterruptedException {
        MacVendorHelper helper = MacVendorHelper.instance;
        for (int i = 0; i < 100 && (helper.getMacVendorMap().size() < 4000 || helper.getVendorNameMap().size() < 16); i++) {
            Thread.sleep(50);
        }
        // A 24-bit (MA-L) prefix, written in any case and separator.
        assertEquals("苹果", helper.resolveName("00:03:93:12:34:56"));
        assertEquals("苹果", helper.resolveName("00-03-93-ab-cd-ef"));
        // A 28-bit (MA-M) prefix.
        assertEquals("联想", helper.resolveName("44:03:77:4A:BC:DE"));
        // No registered prefix.
        assertNull(helper.resolveName("02:00:00:00:00:01"));
    }
}
