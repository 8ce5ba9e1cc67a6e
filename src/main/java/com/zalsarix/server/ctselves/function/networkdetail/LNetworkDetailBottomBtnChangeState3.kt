/*
 * Invokable wrapper that switches the given button to its default background.
 */
package com.zalsarix.server.ctselves.function.networkdetail

internal class LNetworkDetailBottomBtnChangeState3(private val btn: LNetworkDetailBottomBtn)
   : () -> Unit { override fun invoke() { btn.changeToDefColor() } }
