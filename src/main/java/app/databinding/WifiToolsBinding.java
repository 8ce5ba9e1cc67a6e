/*
 * Binds the Wi-Fi home content. mapBindings fills a 25-slot array in which slots 3 to 24 are found
 * by the view ids below. The array constructor forwards every slot except 1 and 2 to the
 * superclass and keeps those two as firstLayout and secondLayout. It then clears tags before
 * invalidateAll marks the binding dirty. There are no variables, so executeBindings only clears
 * dirtyFlags, and hasPendingBindings reports whether that has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.home.widget.NoScrollableView;

public class WifiToolsBinding extends HomeContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout firstLayout;

    // View id -> index in the mapped bindings array
    static {
        // Slots start at 3: slot 0 is the root, and slots 1 and 2 have no id entry here yet are
        // read by the constructor as firstLayout and secondLayout.
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tool_camera_check, 3);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tool_save_power, 4);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tool_wifi_manage, 5);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tool_net_flow, 6);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tool_net_speed, 7);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tool_garbage, 8);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.status_bar_place_holder, 9);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.tv_title, 10);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.iv_set, 11);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.scroll_view, 12);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_img_layout, 13);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_img_circle, 14);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_img_icon, 15);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.scanning_lottie, 16);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_connecting, 17);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_state_text, 18);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_state_button, 19);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_conn_info_layout, 20);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_name_state, 21);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_name, 22);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_max_speed, 23);
        viewsWithIds.put(com.smoothandroid.server.ctslink.R.id.wifi_ip, 24);
    }

    public WifiToolsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Array length 25 covers slots 0 to 24, so adding a view id to the static table needs this
        // count raised to match.
        this(component, view,
                mapBindings(component, view, 25, includedLayouts, viewsWithIds));
    }

    public WifiToolsBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 0, the root, goes to the superclass as a RelativeLayout rather than being kept
        // here. The other arguments follow the superclass's parameter order rather than slot
        // order, starting with slot 11 (iv_set) and ending with slot 18 (wifi_state_text), and
        // slots 3 to 8 are cast only to View.
        super(component, view, 0,
                (ImageView) objects[11],
                (RelativeLayout) objects[0],
                (LottieAnimationView) objects[16],
                (NoScrollableView) objects[12],
                (View) objects[9],
                (View) objects[3],
                (View) objects[8],
                (View) objects[6],
                (View) objects[7],
                (View) objects[4],
                (View) objects[5],
                (TextView) objects[10],
                (LinearLayout) objects[20],
                (LottieAnimationView) objects[17],
                (ImageView) objects[14],
                (ImageView) objects[15],
                (RelativeLayout) objects[13],
                (TextView) objects[24],
                (TextView) objects[23],
                (TextView) objects[22],
                (TextView) objects[21],
                (TextView) objects[19],
                (TextView) objects[18]);
        // Slots 1 and 2 are kept here and their tags cleared; the LinearLayout casts fail if the
        // layout changes the types of those views.
        this.firstLayout = (LinearLayout) objects[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) objects[2];
        this.secondLayout.setTag(null);
        // relativeLayout comes from the superclass; its tag is cleared like those of the two local
        // layouts before setRootTag registers the binding.
        this.relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and keeps nothing, so no variable changes what
        // executeBindings does.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
