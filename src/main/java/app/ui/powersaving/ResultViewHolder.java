/*
 * Generic RecyclerView holder that keeps the data binding created for its row, so binders can
 * reach the row's views through getBinding.
 */
package app.ui.powersaving;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public ResultViewHolder(View itemView, T binding) {
        super(itemView);
        this.binding = binding;
    }

    public final T getBinding() {
        return binding;
    }
}
