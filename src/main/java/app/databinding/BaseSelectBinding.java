package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.widget.LCommonBtn;

/**
 * Base for the duplicate file page: title, a dismissible tip, a count row with a select-all
 * control, the list and a delete button. The select mode swaps the select-all image.
 */
public abstract class BaseSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnSelectAll;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final LCommonBtn btnDelete;
    @NonNull
    public final LinearLayout flHighlightTip;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView rvImageList;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvKnow;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public boolean selectMode;

    /**
     * Parameters follow VideoSelectBinding's casts; layoutTitle, videoTitle and viewLine are
     * accepted but not stored.
     */
    public BaseSelectBinding(Object dataBindingComponent, View view, int i, TextView btnAllow, ImageView ivBack, ImageView imageView, FrameLayout layoutTitle, LinearLayout llSelectAll, LinearLayout llTop, RecyclerView recyclerView, LCommonBtn tvDelete, TextView tvFileVideoCount, TextView tvTitle, ConstraintLayout videoTitle, View viewLine) {
        super(dataBindingComponent, view, i);
        this.tvKnow = btnAllow;
        this.backBtn = ivBack;
        this.imageView = imageView;
        this.btnSelectAll = llSelectAll;
        this.flHighlightTip = llTop;
        this.rvImageList = recyclerView;
        this.btnDelete = tvDelete;
        this.tvCount = tvFileVideoCount;
        this.tvTitle = tvTitle;
    }

    public abstract void setSelectMode(boolean selectMode);

    /**
     * The page calls the select mode its edit mode.
     */
    public boolean getEditMode() {
        return this.selectMode;
    }

    public void setEditMode(boolean editMode) {
        setSelectMode(editMode);
    }
}
