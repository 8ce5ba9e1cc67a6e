/*
 * Feeds NbScanEngine's parser both text forms of the neighbour table, the ARP table with its
 * header row and ip neigh output. It checks which entries come back and in what order.
 */
package com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine;

import static org.junit.Assert.assertEquals;

import app.main.core.base.feature.network.defense.scan.model.ScanResultItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The neighbour table parse: both table forms; incomplete, zero, IPv6, own and repeated entries left out. */
@RunWith(RobolectricTestRunner.class)
public class NbScanEngineTest {

    @Test
    public void parsesBothNeighbourTableForms() {
        String arp = "IP address       HW type     Flags       HW address            Mask     Device\n"
                + "192.168.1.1      0x1         0x2         AA:BB:CC:DD:EE:01     *        wlan0\n"
                + "192.168.1.9      0x1         0x0         00:00:00:00:00:00     *        wlan0\n"
                + "192.168.1.20     0x1         0x2         aa:bb:cc:dd:ee:14     *        wlan0\n"
                + "192.168.1.30     0x1         0x2         aa:bb:cc:dd:ee:1e     *        wlan0\n"
                + "192.168.1.1      0x1         0x2         aa:bb:cc:dd:ee:01     *        wlan0\n";
        // The second argument is the device's own address, so .20 is left out, and .9, with flag
        // 0x0 and an all-zero MAC, is dropped. The repeated .1 comes back once, at its first
        // position, with the MAC in lower case even though its first line has it in upper case,
        // which leaves two entries.
        ArrayList<ScanResultItem> fromArp = NbScanEngine.Companion.getInstance().parseNeighbours(arp, "192.168.1.20");
        assertEquals(2, fromArp.size());
        assertEquals("192.168.1.1", fromArp.get(0).getIp());
        assertEquals("aa:bb:cc:dd:ee:01", fromArp.get(0).getMac());
        assertEquals("192.168.1.30", fromArp.get(1).getIp());

        String ipNeigh = "192.168.1.1 dev wlan0 lladdr aa:bb:cc:dd:ee:01 REACHABLE\n"
                + "192.168.1.5 dev wlan0  FAILED\n"
                + "fe80::1 dev wlan0 lladdr aa:bb:cc:dd:ee:01 router STALE\n"
                + "192.168.1.6 dev wlan0 lladdr aa:bb:cc:dd:ee:06 STALE\n";
        // Here .5 has no lladdr and fe80::1 is IPv6, so both are skipped, leaving .1 and .6; a
        // null own address removes neither.
        ArrayList<ScanResultItem> fromIp = NbScanEngine.Companion.getInstance().parseNeighbours(ipNeigh, null);
        assertEquals(2, fromIp.size());
        assertEquals("192.168.1.6", fromIp.get(1).getIp());
        assertEquals("aa:bb:cc:dd:ee:06", fromIp.get(1).getMac());
    }
}
