/*
 * Invokable wrapper that switches the given button to its error background.
 */
package com.zalsarix.server.ctselves.function.networkdetail

internal class LNetworkDetailBottomBtnChangeState4(private val btn: LNetworkDetailBottomBtn)
   : () -> Unit { override fun invoke() { btn.changeToErrorColor() } }
