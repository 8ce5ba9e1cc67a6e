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
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final RelativeLayout scanLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View dividerLower;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final LinearLayout toolsLayout;

    @NonNull
    public final RecyclerView toolsRecycler;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final TextView homeText;

    /**
     * Fields take parameters by position, not by name. dividerTop holds progressPercent,
     * headerLayout holds progressContainer, titleText holds weatherText, statusText holds
     * divider1, and speedText holds divider2. Renaming either side needs care.
     */
    public BaseHomeBinding(Object component, View view, int index, View progressPercent, View progressTrack, LinearLayout progressContainer, TextView weatherText, ConstraintLayout contentLayout, ImageView weatherImage, NestedScrollView scrollView, LinearLayout scoreLayout, View warningText, RelativeLayout progressCircle, LinearLayout speedInfo, TextView speedLabel, TextView divider1, View spacer, TextView divider2, LinearLayout reportLayout, RecyclerView warmRecycler, ImageView settingsImage, TextView homeText) {
        super(component, view, index);
        this.dividerTop = progressPercent;
        this.dividerBottom = progressTrack;
        this.headerLayout = progressContainer;
        this.titleText = weatherText;
        this.contentLayout = contentLayout;
        this.iconImage = weatherImage;
        this.dividerMiddle = warningText;
        // scanLayout is the progressCircle argument, and dividerMiddle above is warningText, a
        // plain View.
        this.scanLayout = progressCircle;
        this.statusText = divider1;
        this.dividerLower = spacer;
        this.speedText = divider2;
        this.toolsLayout = reportLayout;
        this.toolsRecycler = warmRecycler;
        this.settingsImage = settingsImage;
        this.homeText = homeText;
    }
}
