/*
 * Holds the views and the view model that ActivityCameraCheckResult binds. That class reads
 * mViewModel in executeBindings, and with a null model it clears its texts and hides the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

import device.scan.CameraScanViewModel;

/**
 * Base for the camera check result page: title bar, result list and the course button.
 */
public abstract class ActivityLinkfBinding extends ViewDataBinding {
    @NonNull
    public final LCommonBtn courseButton;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final LCommonTitleBar titleBar;
    @Bindable
    public CameraScanViewModel mViewModel;

    /**
     * The arguments come in the order button, list, title bar. ActivityCameraCheckResult passes
     * slots 3, 2 and 1.
     */
    public ActivityLinkfBinding(Object dataBindingComponent, View view, int i, LCommonBtn lCommonBtn, RecyclerView recyclerView, LCommonTitleBar lCommonTitleBar) {
        super(dataBindingComponent, view, i);
        this.courseButton = lCommonBtn;
        this.resultList = recyclerView;
        this.titleBar = lCommonTitleBar;
    }

    public abstract void setViewModel(@Nullable CameraScanViewModel viewModel);
}
