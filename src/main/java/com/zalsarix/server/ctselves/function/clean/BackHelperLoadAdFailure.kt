/*
 * Callback for when an ad fails to load: it logs the failure and reports the finished ad flow to
 * BackHelper, as the dismiss callback does.
 */
package com.zalsarix.server.ctselves.function.clean

import android.util.Log

import app.main.core.ui.feature.clean.BackHelper

internal class BackHelperLoadAdFailure(
    private val backHelper: BackHelper
) : () -> Unit {
    override fun invoke() {
        Log.d("BackHelper", "ad loadFailure")
        BackHelper.onAdFinished(backHelper)
    }
}
