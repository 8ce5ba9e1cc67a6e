/*
 * Holds the views of one layout, stored exactly as a subclass passes them: three pictures, a Group
 * over some of them, and three TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.weather.RImageView;

public abstract class WeatherBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility applies to each view it references.
     */
    @NonNull
    public final Group groupPic;
    @NonNull
    public final RImageView ivPic1;
    @NonNull
    public final RImageView ivPic3;
    @NonNull
    public final RImageView ivPic2;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSource;

    /**
     * The pictures come in the generated order: one, three, two. Same-typed parameters mean a
     * swapped argument compiles and shows the wrong card.
     */
    public WeatherBinding(Object obj, View view, int i, Group groupPic, RImageView ivPic1, RImageView ivPic3, RImageView ivPic2, TextView tvTime, TextView tvSource, TextView tvTitle) {
        // obj and i go unchanged to ViewDataBinding as the binding component and the
        // observed-field count.
        super(obj, view, i);
        this.groupPic = groupPic;
        this.ivPic1 = ivPic1;
        this.ivPic3 = ivPic3;
        this.ivPic2 = ivPic2;
        this.tvTime = tvTime;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
    }
}
