/*
 * Shows an alert dialog with a fixed body layout and one confirm button whose label can be
 * overridden. createContentView inflates the body, stores its binding in contentBinding and wires
 * the button. onShow then sets the button label when text is non-null. Pressing the button runs
 * confirmCallback and then dismisses the dialog.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

import app.databinding.BasePermissionBinding;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

public final class PermissionStyleDialog extends BaseAlertDialog {
    /**
     * Assigned in createContentView; onShow throws if the dialog is shown before it is set.
     */
    public BasePermissionBinding contentBinding;
    /**
     * Used only as the confirm button's label; null keeps the label from the layout.
     */
    public final String text;
    public final Function0<kotlin.Unit> confirmCallback;

    public PermissionStyleDialog(Context mContext, String text, Function0<kotlin.Unit> onConfirmCallBack) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(onConfirmCallBack, "onConfirmCallBack");
        this.text = text;
        this.confirmCallback = onConfirmCallBack;
        // Removes the background drawable from the frameLayout in the base dialog's binding.
        getBinding().frameLayout.setBackground(null);
    }

    /**
     * The callback runs before dismissSafely, so it sees the dialog still open.
     */
    public static final void onConfirmClicked(PermissionStyleDialog permissionStyleDialog, View view) {
        Intrinsics.checkNotNullParameter(permissionStyleDialog, "this$0");
        permissionStyleDialog.confirmCallback.invoke();
        permissionStyleDialog.dismissSafely();
    }

    /**
     * Runs the base handling first, and sets the label on every show, not only the first.
     */
    @Override // app.dialog.BaseAlertDialog
    public void onShow(DialogInterface dialogInterface) {
        super.onShow(dialogInterface);
        String text = this.text;
        if (text != null) {
            BasePermissionBinding basePermissionBinding = this.contentBinding;
            if (basePermissionBinding != null) {
                basePermissionBinding.btnConfirm.setText(text);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Inflates the body without attaching it to viewGroup, which must be non-null. The binding is
     * stored before the click listener is set, and the root is returned for the base class to
     * place.
     */
    @Override // app.dialog.BaseAlertDialog
    public View createContentView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.linkb0, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater, R.layout.app_dialog_permission_style, parent, false\n        )");
        BasePermissionBinding basePermissionBinding = (BasePermissionBinding) inflate;
        this.contentBinding = basePermissionBinding;
        setKeyListener();
        basePermissionBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PermissionStyleDialog.onConfirmClicked(PermissionStyleDialog.this, view);
            }
        });
        ViewDataBinding viewDataBinding = this.contentBinding;
        if (viewDataBinding != null) {
            View root = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
