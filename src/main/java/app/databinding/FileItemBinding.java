/*
 * Binds a list-row layout with a ConstraintLayout root, three ImageViews and four TextViews,
 * passing the seven views to ItemInfoBinding. mapBindings fills an eight-slot array from the root
 * and the ids in sViewsWithIds, and the array constructor casts those slots into the parent's
 * parameter order. Nothing is bound from variables; the dirty flag only records whether a
 * scheduled rebind has run.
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

public class FileItemBinding extends ItemInfoBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ConstraintLayout rootLayout;
   public long mDirtyFlags;

   public FileItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // 8 is the root slot 0 plus the seven ids numbered 1 to 7 in the static block.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
   }

   public FileItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots are not passed in index order: iv_bg, iv_check_box and iv_file_type (1, 3, 4) come
      // first, then tv_count, tv_duplicate, tv_file_title and tv_size (2, 7, 6, 5). Renumbering
      // sViewsWithIds means changing these casts too.
      super(component, view, 0, (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[5]);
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
      sViewsWithIds.put(R.id.iv_bg, 1);
      sViewsWithIds.put(R.id.tv_count, 2);
      sViewsWithIds.put(R.id.iv_check_box, 3);
      sViewsWithIds.put(R.id.iv_file_type, 4);
      sViewsWithIds.put(R.id.tv_size, 5);
      sViewsWithIds.put(R.id.tv_file_title, 6);
      sViewsWithIds.put(R.id.tv_duplicate, 7);
   }
}
