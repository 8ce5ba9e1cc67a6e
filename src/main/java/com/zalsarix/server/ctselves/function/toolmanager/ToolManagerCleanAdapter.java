/*
 * Binds CleanEntity rows: the icon and label come from resource ids stored on the entity, and the
 * total size is turned into readable text by FileSizeFormatter. A null entity leaves the row
 * untouched.
 */
package com.zalsarix.server.ctselves.function.toolmanager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdapter;
import com.smoothandroid.server.ctslink.R;

import app.dialog2.CleanEntity;
import app.util.file.format.FileSizeFormatter;

import kotlin.Metadata;

public final class ToolManagerCleanAdapter extends KBaseAdapter<CleanEntity, BaseViewHolder> {
    @Override // com.zalsarix.server.ctselves.common.base.KBaseAdapter
    public void convert(BaseViewHolder baseViewHolder, CleanEntity cleanEntity) {
        if (cleanEntity != null) {
            baseViewHolder.setImageResource(R.id.iv_icon, cleanEntity.getIconResId());
            // setText with an int treats it as a string resource id, so getContentResId must name
            // a string resource.
            baseViewHolder.setText(R.id.tv_content, cleanEntity.getContentResId());
            baseViewHolder.setText(R.id.tv_file_size, FileSizeFormatter.format(cleanEntity.getTotalSize()));
        }
    }

    @Override // com.zalsarix.server.ctselves.common.base.KBaseAdapter
    public int getLayoutResId() {
        return R.layout.linka3;
    }
}
