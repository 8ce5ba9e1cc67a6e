/*
 * Shows a list of TopFunctionInfo entries in a three-column grid inside a FrameLayout, and reports
 * clicks through FunctionClickListener. The constructor inflates the layout into this view.
 * onFinishInflate creates the adapter, attaches it and applies any data or listener that arrived
 * earlier. Until the adapter exists, setFunctionDataList and setViewListener only buffer their
 * arguments in fields; after that they forward straight to the adapter. Detaching from the window
 * drops the buffers and calls the adapter's clearItems.
 */
package com.zalsarix.server.ctselves.function.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.smoothandroid.server.ctslink.R;

import app.databinding.RecyclerListBinding;
import app.home.topfunction.adapter.TopFunctionAdapter;
import app.home.topfunction.model.TopFunctionInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeFunctionsView extends FrameLayout {

    public RecyclerListBinding binding;

    /**
     * Null until onFinishInflate; the setters test it to choose between buffering and forwarding.
     */
    public TopFunctionAdapter adapter;
    /**
     * listener and dataList are only read in onFinishInflate. Once the adapter exists, the setters
     * bypass them.
     */
    public FunctionClickListener listener;
    public List<TopFunctionInfo> dataList;

    public interface FunctionClickListener {
        void onFunctionClick(TopFunctionInfo topFunctionInfo);
    }

    public HomeFunctionsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.linkcw, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, R.layout.lbesec_view_home_top_function, this, true)");
        this.binding = (RecyclerListBinding) inflate;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the buffers and clearing the adapter means nothing from earlier data survives
        // detachment; items must be set again through setFunctionDataList.
        this.listener = null;
        this.dataList = null;
        TopFunctionAdapter topFunctionAdapter = this.adapter;
        if (topFunctionAdapter != null) {
            topFunctionAdapter.clearItems();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TopFunctionAdapter topFunctionAdapter = new TopFunctionAdapter(context);
        this.adapter = topFunctionAdapter;
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding != null) {
            recyclerListBinding.listView.setAdapter(topFunctionAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 != null) {
            // Three columns: seven items lay out as rows of 3, 3 and 1.
            recyclerListBinding2.listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Apply a listener and data that were set before the adapter existed
            FunctionClickListener functionClickListener = this.listener;
            // The listener goes to the adapter before the items. The buffered fields are not
            // cleared here, but later setter calls skip them.
            if (functionClickListener != null && (topFunctionAdapter = this.adapter) != null) {
                topFunctionAdapter.setListener(functionClickListener);
            }
            List<TopFunctionInfo> list = this.dataList;
            if (list != null) {
                TopFunctionAdapter topFunctionAdapter2 = this.adapter;
                if (topFunctionAdapter2 == null) {
                    return;
                }
                topFunctionAdapter2.setItems(list);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setFunctionDataList(List<TopFunctionInfo> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        TopFunctionAdapter topFunctionAdapter = this.adapter;
        if (topFunctionAdapter == null) {
            // A second call before onFinishInflate replaces the first buffered list. Once the
            // adapter exists, the list is passed to it and not stored.
            this.dataList = dataList;
        } else if (topFunctionAdapter != null) {
            topFunctionAdapter.setItems(dataList);
        }
    }

    public final void setViewListener(FunctionClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        TopFunctionAdapter topFunctionAdapter = this.adapter;
        if (topFunctionAdapter == null) {
            this.listener = listener;
        } else if (topFunctionAdapter != null) {
            topFunctionAdapter.setListener(listener);
        }
    }
}
