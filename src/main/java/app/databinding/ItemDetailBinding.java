/*
 * Exposes two ImageViews and three TextViews of a bound layout to subclasses that supply the views
 * in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ImageView imageView2;
   @NonNull
   public final TextView textView;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView textView3;

   /**
    * textView3 is taken from the last argument, after otherTextView, so callers must pass the four
    * TextViews in exactly this order.
    */
   public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView otherTextView, TextView textView3) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.imageView2 = imageView2;
      this.textView = textView;
      this.textView2 = textView2;
      this.textView3 = textView3;
   }
}
