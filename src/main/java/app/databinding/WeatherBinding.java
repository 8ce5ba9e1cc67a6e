package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.weather.RImageView;

public abstract class WeatherBinding extends ViewDataBinding {
    @NonNull
    public final Group cardTwoGroup;
    @NonNull
    public final RImageView imgCardOne;
    @NonNull
    public final RImageView imgCardThree;
    @NonNull
    public final RImageView imgCardTwo;
    @NonNull
    public final TextView tvCardOne;
    @NonNull
    public final TextView tvCardThree;
    @NonNull
    public final TextView tvCardTwo;

    /**
     * Images and texts map in card order: one, two, three. Same-typed parameters mean a swapped
     * argument compiles and shows the wrong card.
     */
    public WeatherBinding(Object obj, View view, int i, Group group, RImageView rImageView, RImageView rImageView2, RImageView rImageView3, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.cardTwoGroup = group;
        this.imgCardOne = rImageView;
        this.imgCardTwo = rImageView2;
        this.imgCardThree = rImageView3;
        this.tvCardOne = textView;
        this.tvCardTwo = textView2;
        this.tvCardThree = textView3;
    }
}
