/*
 * Holds observable toolbar state for data binding: the title, resource ids for the back icon and
 * colours, and an optional touch listener for the back arrow. Setting a new value on a field
 * updates the views bound to it. onBackClicked forwards back clicks to onClickListener.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.widget.TouchFeedbackListener;

public final class ToolbarViewModel extends BaseViewModel {
    /**
     * Optional; when it is null, back clicks do nothing.
     */
    public Function1<? super View, Unit> onClickListener;
    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * Each ObservableInt holds a resource id with a default set here, not a resolved colour or
     * drawable.
     */
    public final ObservableInt backIcon = new ObservableInt(R.drawable.linkcs);
    public final ObservableInt backgroundColor = new ObservableInt(R.color.linkp);
    public final ObservableInt lineColor = new ObservableInt(R.color.linkt);
    public final ObservableInt titleColor = new ObservableInt(R.color.linkkp);
    /**
     * Empty until set; a null value passed to the adapter leaves the view without a touch
     * listener.
     */
    public final ObservableField<TouchFeedbackListener> backArrowSelector = new ObservableField<>();

    public final void onBackClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        Function1<? super View, Unit> listener = this.onClickListener;
        if (listener != null) {
            listener.invoke(view);
        }
    }

    public final ObservableInt getTitleColor() {
        return this.titleColor;
    }

    public final ObservableInt getBackIcon() {
        return this.backIcon;
    }

    public final ObservableInt getBackgroundColor() {
        return this.backgroundColor;
    }

    public final ObservableField<TouchFeedbackListener> getBackArrowSelector() {
        return this.backArrowSelector;
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final ObservableInt getLineColor() {
        return this.lineColor;
    }
}
