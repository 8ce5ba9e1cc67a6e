package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.weather.RImageView;

public abstract class WeatherBinding extends ViewDataBinding {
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
     * Images and texts map in card order: one, two, three. Same-typed parameters mean a swapped
     * argument compiles and shows the wrong card.
     */
    public WeatherBinding(Object obj, View view, int i, Group group, RImageView rImageView, RImageView rImageView2, RImageView rImageView3, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.groupPic = group;
        this.ivPic1 = rImageView;
        this.ivPic3 = rImageView2;
        this.ivPic2 = rImageView3;
        this.tvTime = textView;
        this.tvSource = textView2;
        this.tvTitle = textView3;
    }
}
