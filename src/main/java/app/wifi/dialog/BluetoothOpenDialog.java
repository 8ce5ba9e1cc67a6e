/*
 * Shows a dialog that the user cannot cancel, with two text views. One turns on the device's
 * default Bluetooth adapter and closes the dialog; the other only closes it. The constructor
 * adjusts the base frame and its padding. createContentView inflates the two-text layout into
 * binding, attaches both click listeners and adds touch feedback to the enabling view only.
 */
package app.wifi.dialog;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

import app.databinding.TextPairBinding;
import app.dialog.BaseAlertDialog;
import app.permission.ViewUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothOpenDialog extends BaseAlertDialog {
    public TextPairBinding binding;

    /**
     * Calls enable() on the default adapter and dismisses at once. enable() only starts turning
     * the radio on, so the dialog does not wait for the adapter to report it is on.
     */
    public static final void onEnableClick(BluetoothOpenDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BluetoothAdapter.getDefaultAdapter().enable();
        this$0.dismissSafely();
    }

    /**
     * Cancel path: dismisses without changing Bluetooth.
     */
    public static final void onCancelClick(BluetoothOpenDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissSafely();
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public BluetoothOpenDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Clears the base frame's background and pads its linear layout equally on all four sides,
        // using one dimension resource.
        getBinding().frameLayout.setBackground(null);
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.linkz);
        getBinding().linearLayout.setPadding(margin, margin, margin, margin);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        // When the base dialog exists, this turns off cancelling by the back key and by an outside
        // touch. If the dialog is null, both settings are skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        final BluetoothOpenDialog bluetoothOpenDialog = this;
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.linkcd, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inflater, R.layout.lbesec_open_bluetooth_dialog, parent, false\n        )");
        this.binding = (TextPairBinding) inflated;
        TextPairBinding textPairBinding = this.binding;
        if (textPairBinding != null) {
            // valueText is the enable control and labelText is the cancel control. Each listener
            // passes the captured dialog to its static handler.
            textPairBinding.valueText.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    BluetoothOpenDialog.onEnableClick(bluetoothOpenDialog, view);
                }
            });
            TextPairBinding textPairBinding2 = this.binding;
            if (textPairBinding2 != null) {
                textPairBinding2.labelText.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BluetoothOpenDialog.onCancelClick(bluetoothOpenDialog, view);
                    }
                });
                TextPairBinding textPairBinding3 = this.binding;
                if (textPairBinding3 != null) {
                    // Only valueText is passed to applyTouchFeedback; labelText is not.
                    ViewUtils.applyTouchFeedback(new View[]{textPairBinding3.valueText});
                    TextPairBinding textPairBinding4 = this.binding;
                    if (textPairBinding4 != null) {
                        // The root, inflated without attaching to parent, is returned as the
                        // dialog's content.
                        View root = textPairBinding4.getRoot();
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
}
