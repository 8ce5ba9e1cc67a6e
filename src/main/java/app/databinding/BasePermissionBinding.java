/*
 * Abstract data-binding base for a permission explanation layout that takes fourteen views in a
 * fixed order but keeps only the confirm button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePermissionBinding extends ViewDataBinding {

    @NonNull
    public final com.zalsarix.server.ctselves.widget.LCommonBtn btnConfirm;

    /**
     * Only the sixth view argument, actionButton, is stored, as btnConfirm; the icons, the content
     * block and the title and content texts are accepted by the signature without being kept.
     */
    public BasePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView appIcon, android.widget.ImageView icLocation, android.widget.ImageView icPhone, android.widget.ImageView icStorage, android.widget.LinearLayout llContent, com.zalsarix.server.ctselves.widget.LCommonBtn actionButton, android.widget.TextView tvHintTitle, android.widget.TextView tvLocationContent, android.widget.TextView tvLocationTitle, android.widget.TextView tvPhoneContent, android.widget.TextView tvPhoneTitle, android.widget.TextView tvStorageContent, android.widget.TextView tvStorageTitle, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = actionButton;
    }

}
