/*
 * Quick adapter whose rows are data-binding layouts. onCreateDefViewHolder binds each new item
 * view, and convert fetches that binding back and passes it, together with the item, to
 * convertBinding.
 */
package com.zalsarix.server.ctselves.common.base;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 数据绑定的RV基类
 */
public abstract class LBaseBindingAdapter<T, Binding extends ViewDataBinding> extends KBaseAdapter<T, BaseViewHolder> {
    public abstract void convertBinding(Binding binding, T t);

    @Override
    public void convert(BaseViewHolder helper, T item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Binding bind = DataBindingUtil.getBinding(helper.itemView);
        // Rows without a binding are skipped, so convertBinding never receives null.
        if (bind == null) {
            return;
        }
        convertBinding(bind, item);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int i) {
        BaseViewHolder vh = super.onCreateDefViewHolder(parent, i);
        // Binding once here for each holder lets convert reuse that binding through getBinding
        // instead of creating a new one on every bind.
        DataBindingUtil.bind(vh.itemView);
        Intrinsics.checkNotNullExpressionValue(vh, "vh");
        return vh;
    }
}
