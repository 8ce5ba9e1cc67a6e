/*
 * Binds a layout with a ConstraintLayout root holding an icon, a title, a VerticalLayoutTextView
 * content view and a tip, handing the four views to VerticalTextBinding. mapBindings builds a
 * five-slot array from the root and the ids in sViewsWithIds, and the array constructor casts
 * those slots into the parent's order. There are no variables; mDirtyFlags only says whether the
 * rebind scheduled at construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.goodbye.VerticalLayoutTextView;
import com.smoothandroid.server.ctslink.R;

public class VerticalTextItemBinding extends VerticalTextBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ConstraintLayout rootLayout;
   public long mDirtyFlags;

   public VerticalTextItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // 5 is the root plus iv_icon, tv_title, tv_content and tv_tip at slots 1 to 4.
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
   }

   public VerticalTextItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots are reordered for the parent: 1 (iv_icon) to iconView, 3 (tv_content) to
      // contentView, 4 (tv_tip) to tipView and 2 (tv_title) to titleView.
      super(component, view, 0, (ImageView)bindings[1], (VerticalLayoutTextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Registers this binding on the root view so it can be fetched from that view later.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      // True right after construction, because invalidateAll left the flag at 1; false once
      // executeBindings has reset it to 0.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_icon, 1);
      sViewsWithIds.put(R.id.tv_title, 2);
      sViewsWithIds.put(R.id.tv_content, 3);
      sViewsWithIds.put(R.id.tv_tip, 4);
   }
}
