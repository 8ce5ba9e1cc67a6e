/*
 * Shows a dialog that the user cannot cancel, with a message that carries a random whole number
 * from 20 to 40 and two clickable views. One view logs an event, starts the hardware activity and
 * closes the dialog; the other logs a different event and only closes it. The constructor adjusts
 * the base frame and its padding. createContentView inflates the message layout into binding and
 * wires both clicks, so neither handler can fire before it has run.
 */
package app.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.hardware.LHardwareOptActivity;
import com.zalsarix.server.ctselves.utils.ViewExtensionsKt;
import com.smoothandroid.server.ctslink.R;

import app.analytics.Analytics;
import app.databinding.MessageBinding;
import app.dialog.BaseAlertDialog;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AccNetGuideDialog extends BaseAlertDialog {
    public MessageBinding binding;

    /**
     * Action handler for the message text. It logs the guide-click event, starts the activity
     * through its static launcher with the clicked view's context, then dismisses this dialog.
     */
    public static final void onAccClick(AccNetGuideDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.onEvent("event_guide_click");
        LHardwareOptActivity.Launcher launcher = LHardwareOptActivity.launcher;
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        launcher.start(context);
        this$0.dismissSafely();
    }

    /**
     * Close handler for the container layout. It logs the close event and dismisses, with no
     * navigation.
     */
    public static final void onCloseClick(AccNetGuideDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.onEvent("event_guide_close");
        this$0.dismissSafely();
    }

    /**
     * Returns false, which matches the setCanceledOnTouchOutside(false) call in createContentView.
     */
    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public AccNetGuideDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // getBinding() comes from the base class and exposes frameLayout and linearLayout. It is
        // separate from the binding field declared here, which only createContentView sets.
        getBinding().frameLayout.setBackground(null);
        // One pixel size from a dimension resource is used for all four sides of the padding.
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.linkz);
        getBinding().linearLayout.setPadding(margin, margin, margin, margin);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        // Both cancel settings are guarded: if the base dialog is null at this point, they are
        // skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        final AccNetGuideDialog accNetGuideDialog = this;
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.linka, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inflater, R.layout.lbesec_acc_net_guide_dialog, parent, false\n        )");
        this.binding = (MessageBinding) inflated;
        // The value is drawn from IntRange(20, 40) with both ends included, so percent is one of
        // 21 values, for example 20, 33 or 40.
        int percent = RangesKt.random(new IntRange(20, 40), Random.Default);
        MessageBinding messageBinding = this.binding;
        // Every later read of binding is checked again. A null field throws
        // UninitializedPropertyAccessException naming binding.
        if (messageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = messageBinding.messageText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.accBtn");
        ViewExtensionsKt.hideKeyboard(textView);
        MessageBinding messageBinding2 = this.binding;
        if (messageBinding2 != null) {
            FrameLayout frameLayout = messageBinding2.containerLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.icClose");
            ViewExtensionsKt.hideKeyboard(frameLayout);
            MessageBinding messageBinding3 = this.binding;
            if (messageBinding3 != null) {
                // The message text works as the action control and the container layout as the
                // close control. Both listeners call the static handlers with the captured dialog.
                messageBinding3.messageText.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        AccNetGuideDialog.onAccClick(accNetGuideDialog, view);
                    }
                });
                MessageBinding messageBinding4 = this.binding;
                if (messageBinding4 != null) {
                    messageBinding4.containerLayout.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            AccNetGuideDialog.onCloseClick(accNetGuideDialog, view);
                        }
                    });
                    MessageBinding messageBinding5 = this.binding;
                    if (messageBinding5 != null) {
                        // percent is passed as the only format argument of the string resource, so
                        // a draw of 27 is formatted into the message text.
                        messageBinding5.messageText.setText(getContext().getString(R.string.linke, new Object[]{Integer.valueOf(percent)}));
                        MessageBinding messageBinding6 = this.binding;
                        if (messageBinding6 != null) {
                            // The layout was inflated with attachToRoot false, so the parent only
                            // supplied layout parameters. The root is returned for the base class
                            // to place.
                            View root = messageBinding6.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
