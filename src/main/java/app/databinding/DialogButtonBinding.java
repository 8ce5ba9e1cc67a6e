/*
 * Binds a layout whose LinearLayout root holds cancel and confirm TextViews, handing both text
 * views to TextPairBinding. The public constructor lets mapBindings walk the view tree into a
 * three-slot array, and the array constructor casts each slot. No variables are bound, so
 * mDirtyFlags only tracks whether the rebind requested at construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class DialogButtonBinding extends TextPairBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final LinearLayout rootLayout;
   public long mDirtyFlags;

   public DialogButtonBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // Size 3 covers the root at slot 0 plus the two ids in sViewsWithIds; registering another id
      // needs a larger size.
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   public DialogButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 1 (cancel) and slot 2 (confirm) go to TextPairBinding in that order.
      super(component, view, 0, (TextView)bindings[1], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
      // executeBindings clears it.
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
      sViewsWithIds.put(R.id.cancel, 1);
      sViewsWithIds.put(R.id.confirm, 2);
   }
}
