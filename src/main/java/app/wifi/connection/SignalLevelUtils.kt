package app.wifi.connection

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

/**
 * Signal grades and Wi-Fi configurations: finding a saved one, building a new one and handing it
 * to the system to join.
 */
object SignalLevelUtils {
    private const val MIN_RSSI = -100
    private const val MAX_RSSI = -55

    /**
     * RSSI in dBm to a grade 0..3, spread evenly as Android does: -100 or less is 0, -55 or more
     * is 3; -85 is (15 * 3) / 45 = 1, -70 is 2.
     */
    fun toSignalGrade(level: Int): Int {
        return when {
            level <= MIN_RSSI -> 0
            level >= MAX_RSSI -> 3
            else -> (level - MIN_RSSI) * 3 / (MAX_RSSI - MIN_RSSI)
        }
    }

    /** The grade of an RSSI as text. */
    fun levelDesc(level: Int): String {
        return when (toSignalGrade(level)) {
            3 -> "强"
            2 -> "中"
            1 -> "弱"
            else -> "极弱"
        }
    }

    /** The saved configuration whose SSID is the network's, or null (also when it may not be read). */
    fun findConfiguration(manager: WifiManager, info: SafetyItemInfo): WifiConfiguration? {
        val quoted = "\"" + info.ssid() + "\""
        return try {
            manager.configuredNetworks?.firstOrNull { it.SSID == quoted }
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * A new configuration for the network: open, WEP, or a WPA/WPA2/WPA3 passphrase, chosen from
     * its security type. A null password leaves the key empty.
     */
    fun createConfiguration(info: SafetyItemInfo, password: String?): WifiConfiguration {
        val configuration = WifiConfiguration()
        configuration.SSID = "\"" + info.ssid() + "\""
        val type = info.encryptionType().orEmpty()
        when {
            type == "WEP" -> {
                if (password != null) {
                    configuration.wepKeys[0] = "\"" + password + "\""
                }
                configuration.wepTxKeyIndex = 0
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
            }
            info.hasPassword() -> {
                if (password != null) {
                    configuration.preSharedKey = "\"" + password + "\""
                }
                // A network that offers only WPA3 is joined with SAE; one that also offers a PSK keeps it.
                val saeOnly = type == "WPA3-SAE" && (info as? WifiConnectionInfo)?.capabilities?.contains("PSK") == false
                configuration.allowedKeyManagement.set(if (saeOnly) WifiConfiguration.KeyMgmt.SAE else WifiConfiguration.KeyMgmt.WPA_PSK)
            }
            else -> configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }
        return configuration
    }

    /**
     * Adds the configuration when it is not saved yet, then asks the system to join it. False when
     * the system refused either step.
     */
    fun addNetwork(configuration: WifiConfiguration, context: Context): Boolean {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val networkId = if (configuration.networkId != -1) configuration.networkId else manager.addNetwork(configuration)
        if (networkId == -1) {
            return false
        }
        val enabled = manager.enableNetwork(networkId, true)
        manager.reconnect()
        return enabled
    }
}
