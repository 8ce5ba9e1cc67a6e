/*
 * Base for screens with a back image, a top container, a RecyclerView, an action button and a
 * title; the constructor receives eleven views and keeps these five as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.widget.LCommonBtn;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LCommonBtn actionButton;

    @NonNull
    public final TextView titleText;

    /**
     * headerLayout, iconWrapper, imageContainer, iconImage, textWrapper and divider are accepted
     * but stored in no field, so this class offers no reference to them.
     */
    public BaseRecyclerBinding(Object component, View view, int index, ConstraintLayout headerLayout, LinearLayout iconWrapper, FrameLayout imageContainer, ImageView backImage, ImageView iconImage, LinearLayout textWrapper, FrameLayout topContainer, RecyclerView recyclerView, LCommonBtn actionButton, TextView titleText, View divider) {
        super(component, view, index);
        this.backImage = backImage;
        this.topContainer = topContainer;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
