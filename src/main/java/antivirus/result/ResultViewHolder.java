/*
 * Holds one data-binding row and fills its icon and title from a ResultItem on each bind.
 */
package antivirus.result;

import androidx.recyclerview.widget.RecyclerView;

import app.model.result.ResultItem;
import app.databinding.IconTitleBase;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final IconTitleBase binding;

    public ResultViewHolder(IconTitleBase iconTitleBase) {
        // getRoot runs before the null check below, so a null binding fails at this call first.
        super(iconTitleBase.getRoot());
        Intrinsics.checkNotNullParameter(iconTitleBase, "binding");
        this.binding = iconTitleBase;
    }

    public final void bind(ResultItem resultItem) {
        Intrinsics.checkNotNullParameter(resultItem, "info");
        // getIcon must return a drawable resource id, because setImageResource resolves it as one.
        this.binding.icon.setImageResource(resultItem.getIcon());
        this.binding.title.setText(resultItem.getTitle());
    }
}
