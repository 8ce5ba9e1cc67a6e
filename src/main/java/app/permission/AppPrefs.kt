/*
 * Wraps one private SharedPreferences file named by PREFS_NAME. The companion object inherits
 * every getter and putter, so Kotlin callers write AppPrefs.getInt(...) and Java callers reach the
 * same object through INSTANCE.
 */
package app.permission

import android.content.Context
import android.content.SharedPreferences
import com.zalsarix.server.ctselves.App

/**
 * The app's own key-value store, one SharedPreferences file.
 */
class AppPrefs {

    open class PrefsEditorHelper {

        /**
         * Fetched on each call rather than cached, so the App object must exist before any read or
         * write.
         */
        fun getSharedPreferences(): SharedPreferences =
            App.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        /**
         * A stored null comes back as defValue, so the result is never null.
         */
        fun getString(key: String, defValue: String = ""): String =
            getSharedPreferences().getString(key, defValue) ?: defValue

        /**
         * apply writes to disk in the background, while a read right after already sees the new
         * value; a null value removes the key.
         */
        fun putString(key: String, value: String?) = getSharedPreferences().edit().putString(key, value).apply()

        fun getInt(key: String, defValue: Int): Int = getSharedPreferences().getInt(key, defValue)

        fun putInt(key: String, value: Int) = getSharedPreferences().edit().putInt(key, value).apply()

        fun getLong(key: String, defValue: Long = 0L): Long = getSharedPreferences().getLong(key, defValue)

        fun putLong(key: String, value: Long) = getSharedPreferences().edit().putLong(key, value).apply()

        fun getBoolean(key: String, defValue: Boolean): Boolean = getSharedPreferences().getBoolean(key, defValue)

        fun putBoolean(key: String, value: Boolean) = getSharedPreferences().edit().putBoolean(key, value).apply()
    }

    companion object : PrefsEditorHelper() {
        const val PREFS_NAME = "app_prefs"

        @JvmField
        val INSTANCE: PrefsEditorHelper = this
    }
}
