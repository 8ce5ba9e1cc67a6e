/*
 * Shows one parent group's garbage items in a four-column grid and reports taps on them upward.
 * setItems stores the parent position and the listener, builds a new GarbageAdapter, loads the
 * data and registers this view as the adapter's click listener. onItemClick then forwards the
 * parent position and the tapped child position to the CollectSelectionListener. Until setItems
 * runs there is no adapter and no listener, and onItemClick does nothing while changedListener is
 * null.
 */
package com.zalsarix.server.ctselves.function.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;

import app.garbage.bean.GarbageItem;
import app.databinding.GridBaseBinding;
import app.clean.expand.CollectSelectionListener;
import app.clean.linkadapter.GarbageAdapter;
import app.clean.linkadapter.GarbageItemClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CollectExpandItemView extends FrameLayout implements GarbageItemClickListener {
    /**
     * Inflated and attached to this view in the constructor, so it is usable right after
     * construction.
     */
    public GridBaseBinding binding;
    public CollectSelectionListener changedListener;
    /**
     * Index of the parent group. It stays 0 until setItems assigns it.
     */
    public int position;

    public CollectExpandItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.linkcp, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutI… this, true\n            )");
        this.binding = (GridBaseBinding) inflate;
    }

    /**
     * Default-argument constructor: mask bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0. For example, mask 6 gives (context, null, 0).
     */
    public CollectExpandItemView(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CollectSelectionListener collectSelectionListener = this.changedListener;
        if (collectSelectionListener != null) {
            // Pairs the child index with the stored parent index, so the listener can find the
            // item inside nested data.
            collectSelectionListener.onChildSelectionChanged(this.position, position2);
        }
    }

    public final void setItems(int parentPosition, List<GarbageItem> itemBeans, CollectSelectionListener changedListener2) {
        Intrinsics.checkNotNullParameter(itemBeans, "itemBeans");
        Intrinsics.checkNotNullParameter(changedListener2, "changedListener");
        this.position = parentPosition;
        this.changedListener = changedListener2;
        // Each call creates a new adapter and layout manager, so binding again replaces the
        // earlier data and discards the old adapter's state.
        GarbageAdapter adapter = new GarbageAdapter(getContext());
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.binding.recyclerView.setAdapter(adapter);
        adapter.updateData(itemBeans);
        // Registering this view is what routes grid taps into onItemClick.
        adapter.setListener(this);
    }
}
