package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout is the same as TitleRecyclerBinding's: a LinearLayout root with tv_title, iv_right
 * and recycler_view.
 */
public class AppLayoutSafetyInfoGroupView extends TitleRecyclerBinding {
    public AppLayoutSafetyInfoGroupView(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);
    }
}
