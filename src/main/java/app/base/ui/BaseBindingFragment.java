/*
 * Base fragment that inflates a data-binding layout, fetches a view model scoped to the host
 * activity, hands it the fragment's context and then lets the subclass wire its views.
 * onCreateView fixes the order: binding first, then view model and context, then initViews, so
 * initViews may call getBinding and getViewModel. onDestroyView clears the context from the view
 * model again, because the view model outlives this fragment's view.
 */
package app.base.ui;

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

public abstract class BaseBindingFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {
    public B binding;
    public VM viewModel;

    /**
     * Throws the uninitialized-property exception if read before onCreateView has stored the
     * binding; the throw after it is never reached.
     */
    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(B b) {
        Intrinsics.checkNotNullParameter(b, "<set-?>");
        this.binding = b;
    }

    /**
     * Same guard as getBinding: it fails if read before onCreateView has stored the view model.
     */
    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void setViewModel(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.viewModel = vm;
    }

    public abstract Class<VM> getViewModelClass();

    public abstract int getBindLayout();

    public abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        B inflate = DataBindingUtil.inflate(layoutInflater, getBindLayout(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, getBindLayout(), container, false)");
        setBinding(inflate);
        FragmentActivity activity = getActivity();
        // Fails with a null-pointer error if the fragment is not attached to an activity.
        Intrinsics.checkNotNull(activity);
        // The provider is keyed on the activity, so fragments of one activity asking for the same
        // class share one instance.
        ViewModel viewModel = new ViewModelProvider(activity).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this.activity!!).get(getViewModelClass())");
        setViewModel((VM) viewModel);
        getViewModel().setContext(getContext());
        initViews();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the context so the activity-scoped view model stops holding it once this view is
        // gone.
        getViewModel().setContext(null);
    }
}
