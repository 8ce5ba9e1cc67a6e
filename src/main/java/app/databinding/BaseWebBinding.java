/*
 * Base binding for a screen made of a FrameLayout container and a WebView, both stored as final
 * fields in argument order by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final WebView webView;

    public BaseWebBinding(Object component, View view, int index, FrameLayout containerLayout, WebView webView) {
        super(component, view, index);
        this.containerLayout = containerLayout;
        this.webView = webView;
    }
}
