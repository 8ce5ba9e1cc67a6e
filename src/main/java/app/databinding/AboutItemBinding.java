package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.about.viewmodel.AboutItemViewModel;

/**
 * Base for an about row bound to one AboutItemViewModel. Its views have no ids, only expressions.
 */
public abstract class AboutItemBinding extends ViewDataBinding {
    @Bindable
    public AboutItemViewModel mViewModel;

    public AboutItemBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AboutItemViewModel viewModel);
}
