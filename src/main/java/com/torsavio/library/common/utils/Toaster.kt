/*
 * Shows a short toast from any thread by switching to the main dispatcher before calling
 * ToastUtil.
 */
package com.torsavio.library.common.utils

import android.content.Context
import android.widget.Toast
import app.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Toaster {
    fun toast(context: Context?, text: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // A null context is dropped silently.
            context?.let {
                ToastUtil.instance.showToast(it, text, Toast.LENGTH_SHORT)
            }
        }
    }
}
