/*
 * Base class for fragments whose layout is inflated through data binding and whose ViewModel comes
 * from the hosting activity. A subclass supplies the layout id, the ViewModel class and an
 * initView hook. onCreateView fills binding and viewModel, in that order, before it calls
 * initView. Calling getBinding or getViewModel before that point throws
 * UninitializedPropertyAccessException.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {
    public B binding;
    public VM viewModel;
    public final B getBinding() {
        B currentBinding = binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract int getBindLayout();

    public final VM getViewModel() {
        VM currentViewModel = viewModel;
        if (currentViewModel != null) {
            return currentViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public abstract Class<VM> getViewModelClass();

    public abstract void initView();

    public final void setBinding(B binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setViewModel(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.viewModel = vm;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToRoot means the container only supplies layout parameters; the
        // fragment manager attaches the returned root view itself.
        B inflated = DataBindingUtil.inflate(layoutInflater, getBindLayout(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, getBindLayout(), container, false)");
        setBinding(inflated);
        FragmentActivity activity = getActivity();
        // The ViewModel is scoped to the activity, so every fragment of the same activity that
        // asks for the same class shares one instance. If the fragment has no activity here, this
        // check throws.
        Intrinsics.checkNotNull(activity);
        VM model = new ViewModelProvider(activity).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this.activity!!).get(getViewModelClass())");
        setViewModel(model);
        // initView runs last, so subclasses can use both the binding and the view model inside it.
        initView();
        return getBinding().getRoot();
    }
}
