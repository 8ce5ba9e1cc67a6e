package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView navigationView;

    /**
     * Subclasses must pass the views in this order. The navigationView field is declared
     * non-null.
     */
    public MainNavBinding(Object obj, View view, int i, FrameLayout frameLayout, BottomNavigationView bottomNavigationView) {
        super(obj, view, i);
        this.navigationView = bottomNavigationView;
    }
}
