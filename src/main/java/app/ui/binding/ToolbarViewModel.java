package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;

import j.f_2;
import j.s_2;
import j.z.b.l_2;

import app.ui.widget.TouchFeedbackListener;

/**
 * Observable toolbar state for data binding. The icon and colour fields hold resource ids, which
 * the binding adapters resolve.
 */
@f_2
public final class ToolbarViewModel extends BaseViewModel {
    public l_2<? super View, s_2> onClickListener;
    /**
     * Starts as an empty title, not null.
     */
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableInt backIcon = new ObservableInt(R.drawable.linkcs);
    public final ObservableInt backgroundColor = new ObservableInt(R.color.linkp);
    public final ObservableInt lineColor = new ObservableInt(R.color.linkt);
    public final ObservableInt titleColor = new ObservableInt(R.color.linkkp);
    public final ObservableField<TouchFeedbackListener> backArrowSelector = new ObservableField<>();

    /**
     * Back clicks do nothing until onClickListener is set. The clicked view is passed through to
     * it.
     */
    public final void onBackClicked(View view) {
        j.z.c.r_2.f(view, "v");
        l_2<? super View, s_2> listener = this.onClickListener;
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
