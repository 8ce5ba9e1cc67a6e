/*
 * Abstract binding for a screen with a logo image, a content text and a list. It also declares
 * setViewModel, which takes an AboutViewModel. Subclasses supply the views through the constructor
 * and implement setViewModel, which setVariable in the subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.about.viewmodel.AboutViewModel;

import com.zalsarix.server.ctselves.widget.KBaseRecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final KBaseRecyclerView listView;

    /**
     * All three views are stored, each under a name matching its role: the logo in iconView, the
     * list in listView and the text in contentView.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , KBaseRecyclerView rvList
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivLogo;
        this.listView = rvList;
        this.contentView = tvContent;
    }
    /**
     * Abstract so each concrete binding decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable AboutViewModel viewModel);
}
