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

/**
 * Home layout base. Each field is final and set once in the constructor.
 */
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
     * Fields take parameters by position, not by name. dividerTop holds progressPercent,
     * headerLayout holds progressContainer, titleText holds weatherText, statusText holds
     * divider1, and speedText holds divider2. Renaming either side needs care.
     */
    public BaseHomeBinding(Object component, View view, int index, View progressPercent, View progressTrack, LinearLayout progressContainer, TextView weatherText, ConstraintLayout contentLayout, ImageView weatherImage, NestedScrollView scrollView, LinearLayout scoreLayout, View warningText, RelativeLayout progressCircle, LinearLayout speedInfo, TextView speedLabel, TextView divider1, View spacer, TextView divider2, LinearLayout reportLayout, RecyclerView warmRecycler, ImageView settingsImage, TextView homeText) {
        super(component, view, index);
        this.anchor = progressPercent;
        this.anchor2 = progressTrack;
        this.headerLayout = progressContainer;
        this.titleText = weatherText;
        this.contentLayout = contentLayout;
        this.ivBack = weatherImage;
        this.dividerMiddle = warningText;
        // scanLayout is the progressCircle argument, and dividerMiddle above is warningText, a
        // plain View.
        this.scanLayout = progressCircle;
        this.wifiAccBtn = divider1;
        this.wifiClosedLayout = spacer;
        this.speedText = divider2;
        this.toolsLayout = reportLayout;
        this.toolsRecycler = warmRecycler;
        this.wifiStateIcon = settingsImage;
        this.homeText = homeText;
    }
}
