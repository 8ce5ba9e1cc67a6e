/*
 * Keeps seven header views as final fields, passed in by a subclass such as HomeFunctionBinding in
 * the order of its mapped slots. The base does no lookup or binding of its own: it stores each
 * view as given and passes localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.home.widget.HomeFunctionsView;

/**
 * Base for the home header: Wi-Fi state or score, the action button and the function grid.
 */
public abstract class HomeFunctionBase extends ViewDataBinding {
    @NonNull
    public final TextView wifiStateText;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView scoreHint;
    /**
     * actionBackground and actionButton are separate views, so the frame behind the button and the
     * button itself can be changed on their own.
     */
    @NonNull
    public final FrameLayout actionBackground;
    @NonNull
    public final TextView actionButton;
    /**
     * The binding only holds this view; nothing here sets its content.
     */
    @NonNull
    public final HomeFunctionsView functionsView;

    public HomeFunctionBase(Object dataBindingComponent, View view, int localFieldCount, TextView wifiStateText, LinearLayout scoreLayout, TextView scoreText, TextView scoreHint, FrameLayout actionBackground, TextView actionButton, HomeFunctionsView functionsView) {
        super(dataBindingComponent, view, localFieldCount);
        this.wifiStateText = wifiStateText;
        this.scoreLayout = scoreLayout;
        this.scoreText = scoreText;
        this.scoreHint = scoreHint;
        this.actionBackground = actionBackground;
        this.actionButton = actionButton;
        this.functionsView = functionsView;
    }
}
