/*
 * Binds a layout with a LinearLayout root, a title bar, a switch row and an info block, passing
 * seven views to TitleBarBinding. mapBindings fills an eight-slot array from the root and seven
 * ids drawn from two R classes. The array constructor casts the slots into TitleBarBinding's
 * parameter order, which differs from the id numbering. Only a dirty flag is tracked; nothing is
 * bound from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

public class SettingBinding extends TitleBarBinding {
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final LinearLayout rootLayout;
   public long mDirtyFlags;

   public SettingBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // 8 is the root plus ids 1 to 7 from the static block.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
   }

   public SettingBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots are passed as 4 (iv_ad_setting_open), 5 (ll_ad_info), 2 (ll_ad_switch), 1 (title), 6
      // and 7 (the two ad setting lines), then 3 (tv_setting_switch). TitleBarBinding stores slots
      // 4, 2, 1 and 3 as imageView, linearLayout, titleBar and textView.
      super(component, view, 0, (ImageView)bindings[4], (LinearLayout)bindings[5], (LinearLayout)bindings[2], (LCommonTitleBar)bindings[1], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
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
      // R.id.title resolves through the imported R class, while the next six ids name the app's R
      // class in full.
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.ll_ad_switch, 2);
      sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_setting_switch, 3);
      sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.iv_ad_setting_open, 4);
      sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.ll_ad_info, 5);
      sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_ad_setting_line_1, 6);
      sViewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_ad_setting_line_2, 7);
   }
}
