/*
 * Binds WifiDetailItemInfo rows to a list layout, showing a content text, a description text and
 * an icon taken from each item.
 */
package com.zalsarix.server.ctselves.function.networkdetail;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdapter;
import com.smoothandroid.server.ctslink.R;

import app.wifi.password.WifiDetailItemInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class KNetworkInfoAdapter extends KBaseAdapter<WifiDetailItemInfo, BaseViewHolder> {
    @Override
    public int getLayoutResId() {
        return R.layout.linkaf;
    }

    @Override
    public void convert(BaseViewHolder helper, WifiDetailItemInfo item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // All three views are set for every item, so a recycled row never keeps the previous
        // item's text or icon.
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_des, item.getDes());
        helper.setImageResource(R.id.iv_icon, item.getIcon());
    }
}
