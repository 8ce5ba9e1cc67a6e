/*
 * Binds a layout with a ConstraintLayout root, a placeholder icon and a placeholder title, passing
 * the ImageView and the TextView to IconLabelBinding. mapBindings collects the root and the two
 * registered ids into an array that the second constructor casts. With no variables or observed
 * fields, the binding's only state is a dirty flag.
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

import com.smoothandroid.server.ctslink.R;

public class PlaceholderBinding2 extends IconLabelBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ConstraintLayout rootLayout;
   public long mDirtyFlags;

   public PlaceholderBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
      // Three slots: the root at 0, iv_placeholder_icon at 1, tv_placeholder_title at 2.
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   public PlaceholderBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (ImageView)bindings[1], (TextView)bindings[2]);
      // The -1 is overwritten by invalidateAll below, which sets the flag to 1 before requesting a
      // rebind.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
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

      // Called after the synchronized block, so the lock is not held while the rebind is
      // scheduled.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      // Only resets the flag and updates no view; hasPendingBindings then returns false until the
      // next invalidateAll.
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
      sViewsWithIds.put(R.id.iv_placeholder_icon, 1);
      sViewsWithIds.put(R.id.tv_placeholder_title, 2);
   }
}
