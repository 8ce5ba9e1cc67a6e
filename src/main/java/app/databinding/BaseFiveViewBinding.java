/*
 * Base for bindings that hold an icon and four text views (path, content, last time and prompt),
 * each a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFiveViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView lastTimeText;

    @NonNull
    public final TextView promptText;

    /**
     * Takes six views but stores five; arrowImage is accepted and kept in no field.
     */
    public BaseFiveViewBinding(Object component, View view, int index, ImageView iconImage, ImageView arrowImage, TextView pathText, TextView contentText, TextView lastTimeText, TextView promptText) {
        super(component, view, index);
        this.iconImage = iconImage;
        this.pathText = pathText;
        this.contentText = contentText;
        this.lastTimeText = lastTimeText;
        this.promptText = promptText;
    }
}
