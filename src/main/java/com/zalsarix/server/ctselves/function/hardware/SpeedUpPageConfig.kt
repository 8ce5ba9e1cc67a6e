/*
 * Supplies the fixed source name that LHardwareOptActivity returns from createSourceProvider.
 */
package com.zalsarix.server.ctselves.function.hardware

import com.zalsarix.server.ctselves.common.base.BaseBackActivity

class SpeedUpPageConfig: BaseBackActivity.SourceProvider {

    override fun getSource(): String {
        return "speed_up_page"
    }
}
