/*
 * Dialog fragment with one confirm button that runs an optional callback and then dismisses
 * itself. The callback is fixed at construction; the no-argument constructor passes mask 1 through
 * the masked constructor, so onConfirm ends up null. setupDialog stops taps outside the window
 * from closing it.
 */
package network.speed;

import android.app.Dialog;
import android.view.View;

import app.base.ui.BaseViewModel;
import app.databinding.DialogBinding2;
import app.dialog.BaseDialogFragment;

import com.smoothandroid.server.ctslink.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestDialog extends BaseDialogFragment<BaseViewModel, DialogBinding2> {
    public final Function0<Unit> onConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.linkam;
    }

    public SpeedTestDialog(Function0 onConfirm, int mask, DefaultConstructorMarker marker) {
        // A set 1 bit in the mask means onConfirm was omitted and replaces it with null.
        this((mask & 1) != 0 ? null : onConfirm);
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public SpeedTestDialog(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public SpeedTestDialog() {
        this(null, 1, null);
    }

    @Override
    public void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        DialogBinding2 binding = (DialogBinding2) getBinding();
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpeedTestDialog.onConfirmClick(SpeedTestDialog.this, view);
            }
        });
    }

    public static final void onConfirmClick(SpeedTestDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> function0 = this$0.onConfirm;
        // A null callback is skipped, so the dialog still closes.
        if (function0 != null) {
            function0.invoke();
        }
        // Dismiss runs after the callback, so the callback sees the dialog still showing; if the
        // callback throws, dismiss is not reached.
        this$0.dismiss();
    }
}
