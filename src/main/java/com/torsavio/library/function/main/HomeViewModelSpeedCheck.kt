/*
 * Passes once more than five minutes have elapsed since the saved speed_clean_time.
 */
package com.torsavio.library.function.main

import app.util.PrefsUtil
import java.util.concurrent.TimeUnit

object HomeViewModelSpeedCheck : () -> Boolean {
    override fun invoke(): Boolean {
        val cleanTime = PrefsUtil.companion.getLong2("speed_clean_time", 0L)
        val currentTime = System.currentTimeMillis()
        val checkMillis = currentTime - cleanTime
        // An elapsed 240000 ms is not above 300000, so it fails; a missing time reads as 0 and
        // passes.
        return checkMillis > TimeUnit.MINUTES.toMillis(5) //5分钟检查一次
    }
}
