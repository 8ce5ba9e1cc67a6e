/*
 * Base activity that wires a data-binding layout and a view model before handing control to the
 * subclass. onCreate makes the status bar transparent with content drawn beneath it and inflates
 * getBindLayout() as the content view. It then ties the binding to this activity's lifecycle, gets
 * the view model of getViewModelClass() from ViewModelProvider and gives it this activity as
 * context. Only after that does it call init(), so init can use both the binding and the view
 * model. The adShowing flag is checked on every onResume to decide whether to launch
 * AdEmptyActivity.
 */
package com.zalsarix.server.ctselves.common.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalsarix.server.ctselves.function.ads.AdEmptyActivity;

import app.base.ui.BaseViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<T extends BaseViewModel, S extends ViewDataBinding> extends AppCompatActivity {

    public S binding;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if read before onCreate has set the
     * binding; getViewModel behaves the same way.
     */
    public final S getBinding() {
        S s = this.binding;
        if (s != null) {
            return s;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public T viewModel;

    public boolean adShowing;

    public final T getViewModel() {
        T t = this.viewModel;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public abstract int getBindLayout();

    public abstract Class<T> getViewModelClass();

    public abstract void init();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyImmersiveStatusBar(this);
        ViewDataBinding g2 = DataBindingUtil.setContentView(this, getBindLayout());
        Intrinsics.checkNotNullExpressionValue(g2, "setContentView(this, getBindLayout())");
        setBinding((S) g2);
        // Lets LiveData bound in the layout be observed against this activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        // A provider keyed on this activity returns the same instance across configuration
        // changes, so setContext runs again on each recreation with the new activity.
        ViewModel viewModel = new ViewModelProvider(this).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(getViewModelClass())");
        setViewModel((T) ((BaseViewModel) viewModel));
        getViewModel().setContext(this);
        init();
    }

    public final void setBinding(S s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.binding = s;
    }

    public final void setAdPending(boolean pending) {
        adShowing = pending;
    }

    public final void setAdShowing(boolean showing) {
        adShowing = showing;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the flag is true, every resume opens AdEmptyActivity; nothing here clears it, so
        // it stays set until setAdShowing or setAdPending writes false.
        if (adShowing) {
            AdEmptyActivity.Companion.start(this);
        }
    }

    public final void setViewModel(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.viewModel = t;
    }

    public final void applyImmersiveStatusBar(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // 1024 is the layout-fullscreen system UI flag, which lets content extend under the status
        // bar.
        decorView.setSystemUiVisibility(1024);
        if (Build.VERSION.SDK_INT >= 21) {
            // Colour 0 is fully transparent, so the content beneath shows through; this call needs
            // API 21.
            activity.getWindow().setStatusBarColor(0);
        }
    }
}
