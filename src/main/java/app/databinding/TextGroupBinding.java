/*
 * Exposes five of the TextViews of a bound layout to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {
   @NonNull
   public final TextView textView;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView textView3;
   @NonNull
   public final TextView textView4;
   @NonNull
   public final TextView textView5;

   /**
    * Stored and extra views are interleaved: arguments 1, 3, 4, 6 and 8 become textView through
    * textView5, so callers must keep this exact order.
    */
   public TextGroupBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView extraView1, TextView textView2, TextView textView3, TextView extraView2, TextView textView4, TextView extraView3, TextView textView5) {
      super(bindingComponent, root, localFieldCount);
      this.textView = textView;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
   }
}
