package appkit.module.shared.core.utils

import java.net.Inet4Address
import java.net.NetworkInterface

object CommonUtils {

    /**
     * This device's own address on its active networks: the first IPv4 address (useIPv4) or IPv6
     * address, without its zone, of an interface that is up and not the loopback. Empty when there
     * is none.
     */
    @JvmStatic
    fun getLocalAddress(useIPv4: Boolean): String {
        try {
            for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return "") {
                if (!networkInterface.isUp || networkInterface.isLoopback) continue
                for (address in networkInterface.inetAddresses) {
                    if (address.isLoopbackAddress) continue
                    val isIPv4 = address is Inet4Address
                    if (isIPv4 == useIPv4) {
                        val text = address.hostAddress ?: continue
                        return if (isIPv4) text else text.substringBefore('%')
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
