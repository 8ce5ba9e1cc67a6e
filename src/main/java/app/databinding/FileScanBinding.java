/*
 * Abstract holder for a title TextView, a LinearLayout and two further TextViews. A concrete
 * subclass locates the views and passes them to the constructor, which stores each one in its
 * matching final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileScanBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView scanText;

    @NonNull
    public final TextView dirText;


    public FileScanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout linearLayout, TextView scanText, TextView dirText) {
        // The local field count is passed straight on to ViewDataBinding, which uses it to size
        // its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.scanText = scanText;
        this.dirText = dirText;
    }

}
