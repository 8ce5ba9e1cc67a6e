/*
 * Abstract data-binding base for a usage notice layout that keeps the action button, the content
 * text and the title text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseUseKnowBinding extends ViewDataBinding {

    @NonNull
    public final com.zalsarix.server.ctselves.widget.LCommonBtn useButton;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The logo, app name and second content text are accepted only for ordering; titleText
     * receives the last argument.
     */
    public BaseUseKnowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalsarix.server.ctselves.widget.LCommonBtn useButton, android.widget.ImageView icLogo, android.widget.TextView tvAppName, android.widget.TextView contentText, android.widget.TextView tvContent2, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.useButton = useButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

}
