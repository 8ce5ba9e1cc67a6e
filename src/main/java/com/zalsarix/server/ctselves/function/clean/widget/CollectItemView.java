/*
 * Draws one cleaning-category row from a CleanItemBean. bindItem chooses the icon and label from
 * the item type, then uses the state to show a progress indicator, a size subtitle with a check
 * icon, or a title. The middle check icon follows isChecked, and setCheckClickListener wires taps
 * on it. setCheckIcon drives a separate right-side icon that bindItem never touches.
 */
package com.zalsarix.server.ctselves.function.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.torsavio.library.function.clean.garbage.CleanItemType;
import com.smoothandroid.server.ctslink.R;

import app.garbage.bean.CleanItemBean;
import app.databinding.ProgressItemBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectItemView extends FrameLayout {
    /**
     * Inflated and attached in the constructor.
     */
    public final ProgressItemBaseBinding binding;

    public CollectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = (ProgressItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.linkcq, this, true);
    }

    /**
     * Same default-argument mask as in the expand view: bit 2 gives null attrs and bit 4 gives
     * defStyleAttr 0.
     */
    public CollectItemView(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    public final void bindItem(CleanItemBean itemBean) {
        Intrinsics.checkNotNullParameter(itemBean, "itemBean");
        CleanItemType type = itemBean.getType();
        // A null type skips this step, so the icon and label keep whatever they showed before.
        if (type != null) {
            switch (type) {
                case CACHE_GARBAGE:
                    this.binding.leftIcon.setImageResource(R.drawable.linkfj);
                    this.binding.valueText.setText(getResources().getString(R.string.linkdv));
                    break;
                case AD_GARBAGE:
                    this.binding.leftIcon.setImageResource(R.drawable.linkfh);
                    this.binding.valueText.setText(getResources().getString(R.string.linkj));
                    break;
                case UNLOAD_RESIDUE:
                    this.binding.leftIcon.setImageResource(R.drawable.linkfl);
                    this.binding.valueText.setText(getResources().getString(R.string.linkx4));
                    break;
                case INSTALL_PACKAGE:
                    this.binding.leftIcon.setImageResource(R.drawable.linkfi);
                    this.binding.valueText.setText(getResources().getString(R.string.linkls));
                    break;
                // Any other non-null type gets the generic icon and label.
                default:
                    this.binding.leftIcon.setImageResource(R.drawable.linkfk);
                    this.binding.valueText.setText(getResources().getString(R.string.linkph));
                    break;
            }
        }
        if (itemBean.getState() == 1) {
            // The size goes into a formatted string as its argument. Other states leave the
            // subtitle text as it was, but hide it.
            this.binding.subtitleText.setText(getResources().getString(R.string.linked, itemBean.getSize()));
        }
        // State 0 shows progress, 1 shows the result with its check box, 2 shows the title only
        this.binding.progressIndicator.setVisibility(itemBean.getState() == 0 ? 0 : 8);
        this.binding.subtitleText.setVisibility(itemBean.getState() == 1 ? 0 : 8);
        this.binding.middleIcon.setVisibility(itemBean.getState() == 1 ? 0 : 8);
        View titleView = this.binding.titleText;
        // Visibility 0 is VISIBLE and 8 is GONE. A state outside 0 to 2, such as 3, hides all four
        // views.
        titleView.setVisibility(itemBean.getState() != 2 ? 8 : 0);
        // The check image is updated in every state, even when the icon is hidden.
        if (itemBean.isChecked()) {
            this.binding.middleIcon.setImageResource(R.drawable.linkcv);
        } else {
            this.binding.middleIcon.setImageResource(R.drawable.linkcx);
        }
    }

    public final void setCheckIcon(boolean check) {
        // Sets the right-side icon, which is separate from the middle check icon that bindItem
        // updates.
        this.binding.rightIcon.setImageResource(check ? R.drawable.linkd6 : R.drawable.linkd5);
    }

    public final void setCheckClickListener(View.OnClickListener listener) {
        // Taps can only reach this listener in state 1, the only state that shows the middle icon.
        this.binding.middleIcon.setOnClickListener(listener);
    }
}
