package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalsarix.server.ctselves.widget.LCommonBtn;

/**
 * Base for the file manager page: back and title, the type tabs, a type row with select-all, the
 * file list and the delete button. allSelected marks the select-all image as selected.
 */
public abstract class ActivityFileManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fileRecycler;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSelectAll;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LCommonBtn tvDelete;
    @NonNull
    public final TextView tvFileType;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public boolean mAllSelected;

    public ActivityFileManagerBinding(Object dataBindingComponent, View view, int i, RecyclerView recyclerView, ImageView imageView, ImageView imageView2, TabLayout tabLayout, LCommonBtn lCommonBtn, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, i);
        this.fileRecycler = recyclerView;
        this.ivBack = imageView;
        this.ivSelectAll = imageView2;
        this.tabLayout = tabLayout;
        this.tvDelete = lCommonBtn;
        this.tvFileType = textView;
        this.tvTitle = textView2;
    }

    public abstract void setAllSelected(boolean allSelected);
}
