/*
 * Binds each LSafeOptSafeBean to a list row: the content text is always set, and rows whose state
 * is false also get the end icon, a fixed text colour and their state text. getLayoutResId
 * supplies the row layout that KBaseAdapter uses for these rows.
 */
package com.zalsarix.server.ctselves.function.safetyopt;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdapter;
import com.smoothandroid.server.ctslink.R;

import app.safe.LSafeOptSafeBean;

import kotlin.Metadata;

public final class LSafeOptSafeAdapter extends KBaseAdapter<LSafeOptSafeBean, BaseViewHolder> {
    @Override // com.zalsarix.server.ctselves.common.base.KBaseAdapter
    public void convert(BaseViewHolder baseViewHolder, LSafeOptSafeBean safeOptBean) {
        baseViewHolder.setText(R.id.tv_content, safeOptBean.getContent());
        // Items that are not safe get the warning icon, colour and state text
        if (!safeOptBean.getState()) {
            baseViewHolder.setImageResource(R.id.iv_end, R.drawable.linkfn);
            // setTextColor takes a packed colour int, not a colour resource id.
            baseViewHolder.setTextColor(R.id.tv_end, -44976);
            baseViewHolder.setText(R.id.tv_end, safeOptBean.getStateContent());
        }
    }

    @Override // com.zalsarix.server.ctselves.common.base.KBaseAdapter
    public int getLayoutResId() {
        return R.layout.linkaj;
    }
}
