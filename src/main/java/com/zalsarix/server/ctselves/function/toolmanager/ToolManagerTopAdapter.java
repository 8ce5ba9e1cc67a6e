/*
 * Binds ToolManagerTopFunctionEntity tiles: each entity's background, icon and label resources are
 * applied to the views of the layout from getLayoutResId, and a null entity leaves the row as it
 * is.
 */
package com.zalsarix.server.ctselves.function.toolmanager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdapter;
import com.smoothandroid.server.ctslink.R;

import kotlin.Metadata;

public final class ToolManagerTopAdapter extends KBaseAdapter<ToolManagerTopFunctionEntity, BaseViewHolder> {
    @Override // com.zalsarix.server.ctselves.common.base.KBaseAdapter
    public void convert(BaseViewHolder baseViewHolder, ToolManagerTopFunctionEntity toolManagerTopFunctionEntity) {
        if (toolManagerTopFunctionEntity != null) {
            // The background is set through the view itself, so bgRes must name a drawable or
            // colour resource.
            baseViewHolder.getView(R.id.v_bg).setBackgroundResource(toolManagerTopFunctionEntity.getBgRes());
            baseViewHolder.setImageResource(R.id.iv_icon, toolManagerTopFunctionEntity.getIconResId());
            baseViewHolder.setText(R.id.tv_content, toolManagerTopFunctionEntity.getContentResId());
        }
    }

    @Override // com.zalsarix.server.ctselves.common.base.KBaseAdapter
    public int getLayoutResId() {
        return R.layout.linkak;
    }
}
