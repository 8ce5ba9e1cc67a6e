/*
 * Exposes a custom button and one TextView of a bound layout to subclasses, which supply the views
 * by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonBtn;

public abstract class ButtonTextBinding extends ViewDataBinding {
   @NonNull
   public final LCommonBtn button;
   @NonNull
   public final TextView textView;

   /**
    * The second TextView argument, not otherTextView, becomes textView, so callers must keep this
    * argument order.
    */
   public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LCommonBtn button, TextView otherTextView, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.textView = textView;
   }
}
