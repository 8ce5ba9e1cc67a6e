/*
 * Abstract base binding for a marquee item that keeps its ConstraintLayout root and MarqueeView as
 * final fields; the background view and mark text are passed to the constructor alongside them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.outside.marqueeview.MarqueeView;

public abstract class MarqueeBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MarqueeView marqueeView;

    /**
     * Views are matched by position: rootLayout is the second view argument and marqueeView the
     * third.
     */
    public MarqueeBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View background, ConstraintLayout rootLayout, MarqueeView marqueeView, TextView markText) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.marqueeView = marqueeView;
    }
}
