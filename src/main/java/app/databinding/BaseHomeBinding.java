/*
 * Holds fifteen of the home screen's views as final fields, set once from the constructor's
 * nineteen view arguments. The fields have no setters, so callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHomeBinding extends ViewDataBinding {

    @NonNull
    public final View anchor;

    @NonNull
    public final View anchor2;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final RelativeLayout scanLayout;

    @NonNull
    public final TextView wifiAccBtn;

    /**
     * Typed as a plain View, like anchor, anchor2 and dividerMiddle, so only View methods such as
     * setVisibility apply without a cast.
     */
    @NonNull
    public final View wifiClosedLayout;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final LinearLayout toolsLayout;

    @NonNull
    public final RecyclerView toolsRecycler;

    @NonNull
    public final ImageView wifiStateIcon;

    @NonNull
    public final TextView homeText;

    /**
     * The parameters come in the generated order of their views' ids; nestScrollView, rootView,
     * titleBar and tvTitle are not kept.
     */
    public BaseHomeBinding(Object component, View view, int index, View anchor, View anchor2, LinearLayout headerLayout, TextView titleText, ConstraintLayout contentLayout, ImageView ivBack, NestedScrollView nestScrollView, LinearLayout rootView, View dividerMiddle, RelativeLayout scanLayout, LinearLayout titleBar, TextView tvTitle, TextView wifiAccBtn, View wifiClosedLayout, TextView speedText, LinearLayout toolsLayout, RecyclerView toolsRecycler, ImageView wifiStateIcon, TextView homeText) {
        super(component, view, index);
        // Each field takes the argument of the same name. Many arguments share a type (five
        // TextViews, four plain Views and four LinearLayouts), so a subclass that passes them in
        // the wrong order still compiles but wires the wrong views.
        this.anchor = anchor;
        this.anchor2 = anchor2;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.dividerMiddle = dividerMiddle;
        this.scanLayout = scanLayout;
        this.wifiAccBtn = wifiAccBtn;
        this.wifiClosedLayout = wifiClosedLayout;
        this.speedText = speedText;
        this.toolsLayout = toolsLayout;
        this.toolsRecycler = toolsRecycler;
        this.wifiStateIcon = wifiStateIcon;
        this.homeText = homeText;
    }
}
