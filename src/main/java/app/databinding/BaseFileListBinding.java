/*
 * Abstract data-binding base for a file list screen: it keeps typed references to the back image,
 * the list, the delete button and the title text, all received through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFileListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.zalsarix.server.ctselves.widget.LCommonBtn deleteButton;
    @NonNull
    public final TextView titleText;

    /**
     * The frame layout and line view arguments fix the positional order but are not stored, so
     * callers must pass every view in exactly this sequence.
     */
    public BaseFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.FrameLayout layoutTitle, androidx.recyclerview.widget.RecyclerView recyclerView, com.zalsarix.server.ctselves.widget.LCommonBtn tvDelete, android.widget.TextView tvTitle, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivBack;
        this.recycler = recyclerView;
        this.deleteButton = tvDelete;
        this.titleText = tvTitle;
    }

}
