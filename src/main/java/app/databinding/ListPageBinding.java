/*
 * Abstract holder for a list page's views: two FrameLayouts, two Groups, a Lottie animation view,
 * a RecyclerView, the root ConstraintLayout and a title TextView. A subclass passes in all the
 * views it finds, and the constructor keeps the ones it stores in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flResultView;

    @NonNull
    public final Group groupOptView;

    @NonNull
    public final Group groupResult;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;


    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     * The constructor stores eight of them, with contentFrame going to flContent, adsContainer to
     * flResultView, groupOne to groupOptView and groupTwo to groupResult.
     */
    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, FrameLayout adsContainer, Group groupOne, Group groupTwo, ImageView imageView, LottieAnimationView animationView, RecyclerView recyclerView, ConstraintLayout rootLayout, LCommonTitleBar titleBar, TextView textView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = contentFrame;
        this.flResultView = adsContainer;
        this.groupOptView = groupOne;
        this.groupResult = groupTwo;
        this.lottieView = animationView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
