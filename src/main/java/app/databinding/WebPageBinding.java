/*
 * Abstract holder for a web page layout's back ImageView, title TextView and WebView, which a
 * concrete subclass finds and passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;


    /**
     * Arguments are matched by position; the constructor stores the ImageView, the title and the
     * WebView but keeps no field for relativeLayout.
     */
    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout relativeLayout, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }

}
