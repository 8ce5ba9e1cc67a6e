/*
 * Abstract binding holding the title, description, cancel and confirm text views of a two-button
 * dialog layout, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView titleView;

    /**
     * The divider view argument is stored in no field. The argument order here differs from the
     * subclass's slot order, so a new view must be added consistently in both.
     */
    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvDes
        , android.widget.TextView tvTitle
        , android.view.View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = tvTitle;
        this.descView = tvDes;
        this.cancelView = tvCancel;
        this.confirmView = tvConfirm;
    }

}
