/*
 * Shows an alert dialog whose body is a hint sentence, with the permission description coloured,
 * and one confirm button. The base dialog gets the body from createContentView, which inflates the
 * layout, stores the binding in contentBinding and wires the button. onShow then fills in the hint
 * and, if one was given, the button label. Pressing the button runs confirmCallback and then
 * dismisses the dialog.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

import app.databinding.PermissionDialogBinding;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

public final class PermissionDialog extends BaseAlertDialog {
    /**
     * Set only in createContentView; onShow and showPermissionHint throw if it is still unset.
     */
    public PermissionDialogBinding contentBinding;
    public final String permissionContent;
    /**
     * May be null, in which case onShow leaves the button label that the layout defines.
     */
    public final String confirmText;
    public final Function0<kotlin.Unit> confirmCallback;

    public PermissionDialog(Context mContext, String permissionContent, String confirmText, Function0<kotlin.Unit> onConfirmCallBack) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(permissionContent, "permissionContent");
        Intrinsics.checkNotNullParameter(onConfirmCallBack, "onConfirmCallBack");
        this.permissionContent = permissionContent;
        this.confirmText = confirmText;
        this.confirmCallback = onConfirmCallBack;
        // Removes the background drawable from the frameLayout in the base dialog's binding, after
        // the fields are set.
        getBinding().frameLayout.setBackground(null);
    }

    /**
     * Click handler for the confirm button: the callback runs first, while the dialog is still
     * showing, and only then does dismissSafely close it.
     */
    public static final void onConfirmClicked(PermissionDialog permissionDialog, View view) {
        Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
        permissionDialog.confirmCallback.invoke();
        permissionDialog.dismissSafely();
    }

    /**
     * Runs after the base class's own show handling, on every show. The hint is rebuilt from
     * permissionContent, and the button label is replaced only when confirmText is non-null.
     */
    @Override // app.dialog.BaseAlertDialog
    public void onShow(DialogInterface dialogInterface) {
        super.onShow(dialogInterface);
        showPermissionHint(this.permissionContent);
        String text = this.confirmText;
        if (text != null) {
            PermissionDialogBinding permissionDialogBinding = this.contentBinding;
            if (permissionDialogBinding != null) {
                permissionDialogBinding.btnConfirm.setText(text);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Builds the dialog body for the base class. viewGroup must be non-null, because its context
     * supplies the inflater and it provides the layout parameters. attachToRoot is false, so the
     * returned root is not added to viewGroup here.
     */
    @Override // app.dialog.BaseAlertDialog
    public View createContentView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.linkaz, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater, R.layout.app_dialog_permission, parent, false\n        )");
        PermissionDialogBinding permissionDialogBinding = (PermissionDialogBinding) inflate;
        this.contentBinding = permissionDialogBinding;
        setKeyListener();
        permissionDialogBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PermissionDialog.onConfirmClicked(PermissionDialog.this, view);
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

    /**
     * Formats the hint string with permissionContent and colours the first case-sensitive
     * occurrence of permissionContent in the result. For example, if a 4-character
     * permissionContent starts at index 5, the span covers 5 to 9, with the end exclusive.
     */
    public final void showPermissionHint(String permissionContent) {
        Intrinsics.checkNotNullParameter(permissionContent, "permissionContent");
        String string = getContext().getResources().getString(R.string.linkq3, permissionContent);
        Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getString(R.string.app_permission_dialog_hint, permissionContent)");
        SpannableString spannableString = new SpannableString(string);
        int start = StringsKt.indexOf(string, permissionContent, 0, false);
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of the
        // range would also take the colour.
        spannableString.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getContext().getResources(), R.color.linka5, null)), start, permissionContent.length() + start, 18);
        PermissionDialogBinding permissionDialogBinding = this.contentBinding;
        if (permissionDialogBinding != null) {
            permissionDialogBinding.tvHint.setText(spannableString);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
