/*
 * Abstract binding for a file list item. It exposes the thumbnail, play overlay, title icon, name,
 * size, path and date views, plus the inner container, and all are assigned once in the
 * constructor. A subclass resolves the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * nameText holds tv_title and titleIconView holds iv_title. rootLayout holds cl_other_file,
 * and imageView holds the imageview id.
 */
public abstract class FileItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final ImageView playView;
    @NonNull
    public final ImageView titleIconView;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The path row LinearLayout is accepted but not kept. Every other argument lands in a
     * same-purpose field, for example tvTitle in nameText and tvSize in sizeText.
     */
    public FileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOtherFile
        , android.widget.ImageView imageview
        , android.widget.ImageView ivPlay
        , android.widget.ImageView ivTitle
        , android.widget.LinearLayout llPath
        , android.widget.TextView tvDate
        , android.widget.TextView tvPath
        , android.widget.TextView tvSize
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageview;
        this.dateText = tvDate;
        this.nameText = tvTitle;
        this.pathText = tvPath;
        this.rootLayout = clOtherFile;
        this.playView = ivPlay;
        this.titleIconView = ivTitle;
        this.sizeText = tvSize;
    }

}
