/*
 * Shows one fragment, picked by an integer module code from the launching intent, inside a window
 * stretched to fill the screen. Callers build the intent through Companion.createIntent, which
 * stores the module code and a package name as extras. In onCreate the activity sets its window
 * flags, inflates the container layout, resizes the window and adds the resolved fragment. If the
 * code maps to no fragment, the activity finishes at once.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.smoothandroid.server.ctslink.R;

import app.news.list.SpeedResultFragment;
import app.news.list.AdDetailFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full-window activity that hosts the fragment chosen by the "module" extra.
 */
public final class OutsideDialogActivity extends AppCompatActivity {

    /**
     * Static entry point so callers can build the launch intent without an activity instance.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        // Bit 4 of mask means pkgName was left out and defaults to an empty string.
        public static Intent createIntent$default(IntentFactory factory, Context context, int moduleType, String pkgName, int mask, Object marker) {
            return factory.createIntent(context, moduleType, (mask & 4) != 0 ? "" : pkgName);
        }

        public final Intent createIntent(Context context, int moduleType, String pkgName) {
            Intrinsics.checkNotNullParameter(pkgName, "pkgName");
            Intent intent = new Intent(context, OutsideDialogActivity.class);
            intent.putExtra("module", moduleType);
            intent.putExtra("PackageName", pkgName);
            // Needed when the context passed in is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        public IntentFactory() {
        }
    }

    public final Fragment resolveFragment() {
        // A missing module extra reads as 1. Codes 1, 2 and 4 give AdDetailFragment with both the
        // code and the package name. Code 3 gives SpeedResultFragment with only the package name.
        // Any other code, such as 0 or 5, returns null. pkgName is null when that extra is absent.
        int intExtra = getIntent().getIntExtra("module", 1);
        String pkgName = getIntent().getStringExtra("PackageName");
        if (intExtra != 1) {
            return intExtra != 2 ? intExtra != 3 ? intExtra != 4 ? null : AdDetailFragment.FACTORY.create(intExtra, pkgName) : SpeedResultFragment.FACTORY.newInstance(pkgName) : AdDetailFragment.FACTORY.create(intExtra, pkgName);
        }
        return AdDetailFragment.FACTORY.create(intExtra, pkgName);
    }

    public final void setupFullScreenWindow() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // The current attributes are copied first so the window's other settings survive. Only
        // width and height change, set to -1 (MATCH_PARENT). Clearing the decor view padding then
        // removes the default inset around the content.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -1;
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        window2.setAttributes(layoutParams);
        Window window3 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window3, "window");
        window3.getDecorView().setPadding(0, 0, 0, 0);
    }

    public final void showFragment() {
        Fragment resolveFragment = resolveFragment();
        if (resolveFragment != null) {
            // commitAllowingStateLoss lets the add proceed even after the activity state has been
            // saved, though the fragment may then be lost on restore. A null fragment leads to
            // finish, so the activity is never left showing an empty container.
            getSupportFragmentManager().beginTransaction().add(R.id.container, resolveFragment).commitAllowingStateLoss();
        } else finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isFinishing()) {
            return;
        }
        // Flag 32 is FLAG_NOT_TOUCH_MODAL, which passes touches outside the window to whatever
        // lies behind it; FLAG_WATCH_OUTSIDE_TOUCH also reports those touches to this activity.
        getWindow().setFlags(32, 32);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        // The layout must be set before showFragment, because the fragment is added into
        // R.id.container from this layout.
        setContentView(R.layout.main_activity_fragment_container);
        setupFullScreenWindow();
        showFragment();
    }
}
