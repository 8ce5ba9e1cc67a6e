package com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.utils

import app.context.AppContextHolder
import app.context.vendor.MacVendorInfo
import app.proxy.rules.ProxyRuleParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.HashMap

object MacVendorHelper {
    @JvmField
    val instance: MacVendorHelper = this

    const val fileName = "vendor.txt"
    /**
     * Pre-sized to 5700 entries to limit rehashing while the vendor table is filled.
     */
    var macVendorMap: HashMap<String, MacVendorInfo> = HashMap(5700)
    /**
     * Keys are matched case-sensitively as written, e.g. "sony" but "Apple".
     */
    var vendorNameMap: HashMap<String, String> = HashMap()

    private fun populateVendorNames() {
        vendorNameMap.put("XiaoMi", "小米")
        vendorNameMap.put("Apple", "苹果")
        vendorNameMap.put("HuaWei", "华为")
        vendorNameMap.put("MeiZu", "魅族")
        vendorNameMap.put("SamSung", "三星")
        vendorNameMap.put("sony", "索尼")
        vendorNameMap.put("Smartisan", "锤子手机")
        vendorNameMap.put("OnePlus", "一加手机")
        vendorNameMap.put("Nubia", "努比亚")
        vendorNameMap.put("Honor", "荣耀")
        vendorNameMap.put("BlackShark", "黑鲨")
        vendorNameMap.put("Dell", "戴尔")
        vendorNameMap.put("ASUSTek", "华硕")
        vendorNameMap.put("Lenovo", "联想")
        vendorNameMap.put("Hewlett", "惠普")
        vendorNameMap.put("Unknown", "未知设备")
    }

    // Loads the vendor table and the vendor name translations in the background
    fun loadMacData() {
        // Both maps are filled later on background threads, so they can still be empty right after
        // this returns.
        if (macVendorMap.isEmpty()) {
            GlobalScope.launch(Dispatchers.Default) {
                readMacVendors()
            }
            GlobalScope.launch(Dispatchers.Default) {
                populateVendorNames()
            }
        }
    }

    /**
     * The vendor of a MAC address from its registered prefix: the longest prefix in the table
     * whose length matches its entry wins, e.g. "F8:A4:5F:12:34:56" finds "F8A45F". A vendor
     * with a Chinese name gets that name. Null when the table has no entry for the address.
     */
    fun resolveName(mac: String): String? {
        val hex = mac.replace(":", "").replace("-", "").uppercase()
        for (length in intArrayOf(9, 7, MacVendorInfo.maxLimit)) {
            if (hex.length < length) continue
            val info = macVendorMap[hex.substring(0, length)] ?: continue
            if (info.count != length) continue
            return vendorNameMap[info.vendor] ?: info.vendor
        }
        return null
    }

    private fun readMacVendors() {
        // Any error from opening or parsing is printed and swallowed, leaving whatever entries
        // were added before it.
        try {
            val inputStream = AppContextHolder.appContext.assets.open(fileName)
            ProxyRuleParser.readRules(macVendorMap, inputStream)
            inputStream.close()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
