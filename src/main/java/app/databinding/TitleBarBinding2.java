/*
 * Keeps the LCommonTitleBar a subclass passes in; the FrameLayout argument is accepted but not
 * stored, and obj and i go unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public abstract class TitleBarBinding2 extends ViewDataBinding {
    @NonNull
    public final LCommonTitleBar titleBar;

    public TitleBarBinding2(Object obj, View view, int i, FrameLayout frameLayout, LCommonTitleBar lCommonTitleBar) {
        super(obj, view, i);
        this.titleBar = lCommonTitleBar;
    }
}
