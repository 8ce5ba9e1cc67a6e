/*
 * Closes the given activity when invoked as a no-argument callback.
 */
package com.zalsarix.server.ctselves.common.base

/**
 * 广告加载流程被取消时的回调封装，负责关闭当前界面。
 */
class LoadAdCancelCallback(private val activity: BaseBackActivity<*, *>) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
