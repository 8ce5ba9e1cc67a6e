/*
 * Binds plain strings to list rows by writing each string into tv_content of the row layout
 * returned by getLayoutResId, which KBaseAdapter uses for every row.
 */
package com.zalsarix.server.ctselves.function.safetyopt;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdapter;
import com.smoothandroid.server.ctslink.R;

import kotlin.Metadata;

public final class LSafetyOptInfoAdapter extends KBaseAdapter<String, BaseViewHolder> {
    @Override // com.zalsarix.server.ctselves.common.base.KBaseAdapter
    public void convert(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText(R.id.tv_content, str);
    }

    @Override // com.zalsarix.server.ctselves.common.base.KBaseAdapter
    public int getLayoutResId() {
        return R.layout.linkai;
    }
}
