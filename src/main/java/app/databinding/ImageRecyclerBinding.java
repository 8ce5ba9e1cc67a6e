/*
 * Holds references to an ImageView, a RecyclerView and a TextView of a bound layout for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
   @NonNull
   public final ImageView ivRight;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView textView;

   /**
    * Arguments map to fields in order; the ImageView is stored as ivRight.
    */
   public ImageRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.ivRight = imageView;
      this.recyclerView = recyclerView;
      this.textView = textView;
   }
}
