package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    /**
     * None of the four views is stored: nothing reads them. The order matches AgreementBinding's
     * call.
     */
    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionAgree, android.widget.TextView actionDisagree, android.widget.ImageView appIcon, android.widget.TextView contentPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
