package com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine

import app.main.core.base.feature.network.defense.scan.model.ScanResultItem
import java.io.File
import kotlin.LazyThreadSafetyMode

class NbScanEngine private constructor() {

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers share a single instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NbScanEngine() }

        private const val NEIGHBOUR_TABLE = "/proc/net/arp"
        private const val EMPTY_MAC = "00:00:00:00:00:00"
    }

    /**
     * The other devices on the local network, as the system's neighbour table knows them. Nothing
     * is sent to any host: only the table is read, from /proc/net/arp or, where that file is
     * closed, from `ip neigh`. Blocking; run it off the main thread.
     */
    fun scan(ownAddress: String?): ArrayList<ScanResultItem> {
        return parseNeighbours(readNeighbourTable(), ownAddress)
    }

    private fun readNeighbourTable(): String {
        try {
            val table = File(NEIGHBOUR_TABLE)
            if (table.canRead()) {
                return table.readText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            val process = ProcessBuilder("ip", "neigh", "show").redirectErrorStream(true).start()
            val text = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor()
            text
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Reads both table forms:
     * `192.168.1.1  0x1  0x2  aa:bb:cc:dd:ee:ff  *  wlan0` (/proc/net/arp, flags 0x0 = incomplete)
     * and `192.168.1.1 dev wlan0 lladdr aa:bb:cc:dd:ee:ff REACHABLE` (ip neigh, no lladdr =
     * unresolved). Incomplete entries, zero MACs, IPv6 entries and this device's own address are
     * left out; each IP is listed once, in table order.
     */
    fun parseNeighbours(table: String, ownAddress: String?): ArrayList<ScanResultItem> {
        val devices = ArrayList<ScanResultItem>()
        val seen = HashSet<String>()
        for (line in table.lines()) {
            val parts = line.trim().split(Regex("\\s+"))
            if (parts.size < 4) continue
            val ip = parts[0]
            val mac: String
            val lladdr = parts.indexOf("lladdr")
            if (lladdr >= 0) {
                if (lladdr + 1 >= parts.size) continue
                mac = parts[lladdr + 1]
            } else {
                if (parts[2] == "0x0") continue
                mac = parts[3]
            }
            if (!ip.contains('.') || ip.contains(':')) continue
            if (mac.count { it == ':' } != 5 || mac == EMPTY_MAC) continue
            if (ip == ownAddress || !seen.add(ip)) continue
            devices.add(ScanResultItem(mac.lowercase(), ip, null, 0, null))
        }
        return devices
    }

}
