/*
 * Abstract binding that exposes only the title bar of a layout in which the title bar sits inside
 * a frame.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public abstract class TitleBarBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final LCommonTitleBar titleBar;

    /**
     * The frame argument is stored in no field. Only titleBar is kept.
     */
    public TitleBarBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flTitleBar
        , com.zalsarix.server.ctselves.widget.LCommonTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

}
