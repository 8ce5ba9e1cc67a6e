/*
 * Holds an icon, a VerticalLayoutTextView content view and two TextViews for tip and title,
 * assigned directly from the constructor's arguments for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.goodbye.VerticalLayoutTextView;

public abstract class VerticalTextBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final VerticalLayoutTextView contentView;
   public final TextView tipView;
   public final TextView titleView;

   /**
    * Arguments map to fields in order; VerticalTextItemBinding passes array slots 1, 3, 4 and 2 to
    * match.
    */
   public VerticalTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, VerticalLayoutTextView contentView, TextView tipView, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.contentView = contentView;
      this.tipView = tipView;
      this.titleView = titleView;
   }
}
