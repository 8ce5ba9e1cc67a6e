/*
 * Base single-layout quick adapter that starts with no data and takes its item layout from
 * getLayoutResId(), which runs in the constructor before subclass fields are initialised.
 */
package com.zalsarix.server.ctselves.common.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Metadata;

public abstract class KBaseAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public abstract int getLayoutResId();

    public KBaseAdapter() {
        super(null);
        mLayoutResId = getLayoutResId();
    }
}
