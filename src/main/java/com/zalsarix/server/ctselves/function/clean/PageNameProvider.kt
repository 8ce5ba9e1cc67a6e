/*
 * Supplies the fixed source name "trash_clean_page", the same tag that CleanActivity's result
 * items carry.
 */
package com.zalsarix.server.ctselves.function.clean

import com.zalsarix.server.ctselves.common.base.BaseBackActivity

class PageNameProvider : BaseBackActivity.SourceProvider {
    override fun getSource(): String {
        return "trash_clean_page"
    }
}
