/*
 * RecyclerView adapter for a list of ResultItem rows. updateItems replaces the adapter's own list
 * and requests a full rebind. onCreateViewHolder inflates a data-binding row, and ResultViewHolder
 * fills it from the item at each position.
 */
package antivirus.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smoothandroid.server.ctslink.R;

import app.model.result.ResultItem;
import app.databinding.IconTitleBase;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
    public LayoutInflater inflater;
    /**
     * The adapter owns this list. updateItems copies the caller's elements into it, so later
     * changes to the caller's list are not reflected.
     */
    public final List<ResultItem> items = new ArrayList();

    public ResultAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "cxt");
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder resultViewHolder, int i) {
        Intrinsics.checkNotNullParameter(resultViewHolder, "holder");
        // Guards against binding a position beyond the current list, which would otherwise throw
        // IndexOutOfBoundsException.
        if (i < getItemCount()) {
            resultViewHolder.bind(this.items.get(i));
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(this.inflater, R.layout.linkbw, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                        mLayoutInflater,\n                        R.layout.lbesec_item_anti_virus_result,\n                        parent,\n                        false\n                )");
        // The cast assumes the layout's generated binding is IconTitleBase; any other binding type
        // throws ClassCastException here.
        return new ResultViewHolder((IconTitleBase) inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void updateItems(List<ResultItem> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.items.clear();
        this.items.addAll(list);
        // Rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged();
    }
}
