/*
 * Exposes the views of a layout, plus a bindable view model field, for a subclass that maps the
 * layout and implements setViewModel. The constructor keeps six of the nine views it receives. The
 * ImageView, the plain View and the first TextView are passed in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.function.networkdetail.LNetworkDetailViewModel;
import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public abstract class NetworkDetailBinding extends ViewDataBinding {
    @NonNull
    public final LCommonBtn btnAction;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final TextView hint;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LCommonTitleBar titleBar;
    /**
     * Holds the model that the subclass's setViewModel assigns; getViewModel returns it as is.
     */
    @Bindable
    public LNetworkDetailViewModel mViewModel;
    @NonNull
    public final TextView secondText;

    /**
     * The fields are filled by position: the second TextView becomes hint and the third becomes
     * secondText. Swapping same-typed arguments compiles and binds the wrong view.
     */
    public NetworkDetailBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, View view2, RecyclerView recyclerView, LCommonTitleBar lCommonTitleBar, TextView textView, TextView textView2, LCommonBtn lCommonBtn, TextView textView3) {
        super(obj, view, i);
        this.flAd = frameLayout;
        this.recycler = recyclerView;
        this.titleBar = lCommonTitleBar;
        this.hint = textView2;
        this.btnAction = lCommonBtn;
        this.secondText = textView3;
    }

    public abstract void setViewModel(@Nullable LNetworkDetailViewModel viewModel);

    @Nullable
    public LNetworkDetailViewModel getViewModel() {
        return mViewModel;
    }
}
