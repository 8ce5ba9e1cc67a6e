/*
 * Gives BaseBackActivity the fixed page tag "wechat_clean_page" as WxCleanActivity's source
 * provider.
 */
package com.zalsarix.server.ctselves.function.clean.wechat;

import com.zalsarix.server.ctselves.common.base.BaseBackActivity;

public final class WxCleanPageInfo implements BaseBackActivity.SourceProvider {
    @Override // com.zalsarix.server.ctselves.common.base.BaseBackActivity.SourceProvider
    public String getSource() {
        return "wechat_clean_page";
    }
}
