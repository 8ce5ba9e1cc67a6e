/*
 * Merges caller extras with a stored "shuzilmId" value on a background coroutine and hands the
 * result to PreferenceProvider.setExtras, ignoring any exception. It also splits a Long into its
 * upper and lower 32 bits.
 */
package com.zenralix.attribute

import android.content.Context
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.config.policy.PreferenceProvider
import java.util.HashMap

/**
 * Returns at once; the stored id, when non-empty, overwrites any "shuzilmId" in extra.
 */
fun updatePolicy(context: Context, extra: Map<String, String>?) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val allParams = HashMap<String, String>().apply {
                extra?.let {
                    putAll(extra)
                }
                PreferenceProvider.getInstance().getPreferences("page_default").getString("shuzilmId", null)?.let {
                    if (!TextUtils.isEmpty(it)) {
                        put("shuzilmId", it)
                    }
                }
            }
            PreferenceProvider.getInstance().setExtras(allParams)
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}

/**
 * Arithmetic shift; 0x100000002 gives 1, and -1L gives -1.
 */
fun highBits(value: Long): Int = (value shr 32).toInt()

/**
 * Keeps the low 32 bits; 0x100000002 gives 2.
 */
fun lowBits(value: Long): Int = value.toInt()
