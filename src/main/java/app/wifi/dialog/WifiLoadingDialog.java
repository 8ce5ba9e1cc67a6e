/*
 * Shows a loading dialog with an animated image and a text view whose title can be changed.
 * createContentView inflates the layout into binding and calls initAnimation. initAnimation loads
 * the animation and registers a dismiss listener on the base dialog, which cancels the animation.
 * onShow starts the animation on the image. setTitle and onShow both read binding, so either one
 * throws UninitializedPropertyAccessException if called before createContentView.
 */
package app.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

import app.databinding.IconTextBinding;
import app.dialog.BaseAlertDialog;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class WifiLoadingDialog extends BaseAlertDialog {
    /**
     * Set by initAnimation. While it is still null, the dismiss handler does nothing.
     */
    public Animation animation;
    public IconTextBinding binding;

    /**
     * Cancels the animation when the dialog is dismissed, so the image stops animating. A null
     * animation is skipped.
     */
    public static final void cancelAnimationOnDismiss(WifiLoadingDialog this$0, DialogInterface it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Animation animation2 = this$0.animation;
        if (animation2 != null) {
            animation2.cancel();
        }
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public WifiLoadingDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Only the frame background is cleared here; no padding is applied.
        getBinding().frameLayout.setBackground(null);
    }

    public final void setTitle(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, "title");
        IconTextBinding iconTextBinding = this.binding;
        if (iconTextBinding != null) {
            // Writes straight to the inflated text view, so the title shows only when
            // createContentView has already run.
            iconTextBinding.tv.setText(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        IconTextBinding iconTextBinding = this.binding;
        if (iconTextBinding != null) {
            // Starts the animation on the image each time the dialog is shown, so showing it again
            // restarts an animation that the dismiss handler cancelled.
            iconTextBinding.img.startAnimation(this.animation);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View createContentView(ViewGroup parent) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.linkb8, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inflater, R.layout.lbesec_dialog_wifi_loading_layout, parent, false\n        )");
        this.binding = (IconTextBinding) inflated;
        // Runs after binding is assigned, so when onShow runs later both binding and animation are
        // in place.
        initAnimation();
        IconTextBinding iconTextBinding = this.binding;
        if (iconTextBinding != null) {
            View root = iconTextBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void initAnimation() {
        this.animation = AnimationUtils.loadAnimation(getContext(), R.anim.roate_anim);
        Animation animation2 = this.animation;
        if (animation2 != null) {
            // A linear interpolator makes the animation advance at a constant rate, with no easing
            // at the start or end.
            animation2.setInterpolator(new LinearInterpolator());
        }
        // If the base dialog is null at this point, no dismiss listener is attached.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public final void onDismiss(DialogInterface dialogInterface) {
                    WifiLoadingDialog.cancelAnimationOnDismiss(WifiLoadingDialog.this, dialogInterface);
                }
            });
        }
    }
}
