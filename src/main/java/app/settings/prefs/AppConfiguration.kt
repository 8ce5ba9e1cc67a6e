package app.settings.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The library's stored flags (for example which one-time prompts were already shown), kept in the
 * SharedPreferences file of the given name.
 */
class AppConfiguration(context: Context, name: String) {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun edit(): SharedPreferences.Editor = prefs.edit()
}
