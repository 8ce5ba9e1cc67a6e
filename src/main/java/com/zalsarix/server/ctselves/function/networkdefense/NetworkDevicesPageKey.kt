/*
 * Supplies a constant page key through BaseBackActivity's PageKeyProvider interface.
 */
package com.zalsarix.server.ctselves.function.networkdefense

import com.zalsarix.server.ctselves.common.base.BaseBackActivity

class NetworkDevicesPageKey : BaseBackActivity.PageKeyProvider {
    /**
     * Returns the same literal on every call, with no state involved.
     */
    override fun getPageKey(): String {
        return "network_devices_page"
    }
}
