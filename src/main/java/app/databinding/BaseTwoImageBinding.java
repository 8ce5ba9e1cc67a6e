/*
 * Abstract data-binding base whose constructor takes two images and two texts but stores none of
 * them, passing only the component, root and field count upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoImageBinding extends ViewDataBinding {

    public BaseTwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView congText, android.widget.ImageView end, android.widget.TextView middleText, android.widget.TextView scanAceName) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
