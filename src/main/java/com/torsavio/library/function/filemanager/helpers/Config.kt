package com.torsavio.library.function.filemanager.helpers

import android.content.Context
import java.io.File

/**
 * The file manager's stored settings: the USB (OTG) volume found on the device, if any.
 */
class Config(context: Context) {
    private val prefs = context.getSharedPreferences("file_manager_config", Context.MODE_PRIVATE)

    var otgConnected: Boolean
        get() = prefs.getBoolean("otg_connected", false)
        set(value) = prefs.edit().putBoolean("otg_connected", value).apply()

    var otgPath: String
        get() = prefs.getString("otg_path", "") ?: ""
        set(value) = prefs.edit().putString("otg_path", value).apply()

    var otgPartition: String
        get() = prefs.getString("otg_partition", "") ?: ""
        set(value) = prefs.edit().putString("otg_partition", value).apply()

    /** Forgets the OTG volume once it is no longer mounted. */
    fun refresh() {
        if (otgConnected && !File(otgPath).exists()) {
            otgConnected = false
            otgPath = ""
            otgPartition = ""
        }
    }
}
