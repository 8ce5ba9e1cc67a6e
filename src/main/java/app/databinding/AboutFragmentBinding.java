/*
 * Holds the about list, icon view and logo layout that a subclass finds and passes in. Binding is
 * left to that subclass through setViewModel, which may receive a null AboutViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.about.viewmodel.AboutViewModel;

public abstract class AboutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView aboutList;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout logoLayout;

    /**
     * The int is passed to ViewDataBinding unchanged as the count of observed fields.
     */
    public AboutFragmentBinding(Object dataBindingComponent, View view, int i, RecyclerView aboutList, ImageView iconView, LinearLayout logoLayout) {
        super(dataBindingComponent, view, i);
        this.aboutList = aboutList;
        this.iconView = iconView;
        this.logoLayout = logoLayout;
    }

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);
}
