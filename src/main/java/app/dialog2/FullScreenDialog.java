/*
 * Wraps an AlertDialog whose content view is inflated from a data-binding layout, and holds the
 * host activity only through a weak reference. The constructor builds both the dialog and the
 * binding. show sets cancelability, shows the dialog and then stretches its window to the full
 * screen. dismiss closes the dialog, and destroy also drops it, so later show and isShowing calls
 * do nothing.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.smoothandroid.server.ctslink.R;

import app.databinding.PlaceholderBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public class FullScreenDialog {
    public PlaceholderBinding binding;
    public AlertDialog dialog;
    /**
     * A weak reference, so this wrapper does not keep the activity alive. dismiss reads it first
     * and does nothing once the activity has been collected.
     */
    public WeakReference<Activity> activityRef;

    public FullScreenDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference<>(activity);
        Activity activity2 = activityRef.get();
        Intrinsics.checkNotNull(activity2);
        Context context = (Context) activity2;


        dialog = new AlertDialog.Builder(context).create();
        // Inflated with no parent and not attached, then handed to the dialog as its whole content
        // view.
        binding = (PlaceholderBinding) DataBindingUtil.inflate(LayoutInflater.from(activityRef.get()),  R.layout.linkb4, null,   false);
        dialog.setView(binding.getRoot());

    }

 
    public final void dismiss() {
        Activity activity = activityRef.get();
        // Skips dismissing once the activity is gone; a window already torn down is ignored.
        if (activity == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    public final void applyFullScreen() {
        // dialog全屏
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
        // Copies the current window attributes so only the size changes. A width and height of -1
        // is MATCH_PARENT.
        localLayoutParams.copyFrom(dialog.getWindow().getAttributes());
        localLayoutParams.width = -1;
        localLayoutParams.height = -1;
        dialog.getWindow().setAttributes(localLayoutParams);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // A ColorDrawable with no colour set is transparent. Together with the zero decor padding,
        // this lets the content reach the screen edges instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public final boolean isShowing() {
        return dialog == null ? false : dialog.isShowing();
    }

 
 
    public final void destroy() {
        dismiss();
        // With the dialog set to null, show and isShowing become no-ops.
        dialog = null;
    }


    public final void show( boolean cancelable) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.setCancelable(cancelable);
                dialog.show();
                // Resizing runs after show() so it acts on the window as shown. Any exception from
                // showing or resizing is swallowed, so callers get no failure signal.
                applyFullScreen();
            }
        } catch (Exception e) {
        }
    }
}
