/*
 * Abstract data-binding base for a scan result screen. It keeps typed references to an animation
 * view, a result list, number, unit and status texts, a clean button, a result group and a nested
 * title binding. The subclass builds these from its mapped views and passes them by position, and
 * the constructor copies eleven of the fourteen into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScanResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bottom;
    @NonNull
    public final android.widget.LinearLayout bottomParent;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupResult;
    /**
     * This holds the binding of an included title layout rather than a plain view. The subclass
     * must therefore attach it as a contained binding and forward invalidation, execution and the
     * lifecycle owner to it.
     */
    @NonNull
    public final app.databinding.ImageTitleBinding inTitleLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnim;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.zalsarix.server.ctselves.widget.LCommonBtn cleanButton;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView tvScanIng;
    @NonNull
    public final TextView tvScanResultDes;
    @NonNull
    public final TextView unitText;

    /**
     * The adContainer, icScanResultBg and contentLayout arguments only fill their positions and
     * are not kept in fields.
     */
    public BaseScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, android.widget.FrameLayout bottom, android.widget.LinearLayout bottomParent, androidx.constraintlayout.widget.Group resultGroup, android.widget.ImageView icScanResultBg, app.databinding.ImageTitleBinding titleBar, android.widget.LinearLayout contentLayout, com.airbnb.lottie.LottieAnimationView lottieAnim, androidx.recyclerview.widget.RecyclerView recycler, com.zalsarix.server.ctselves.widget.LCommonBtn cleanButton, android.widget.TextView numberText, android.widget.TextView scanIngText, android.widget.TextView scanDesText, android.widget.TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.bottomParent = bottomParent;
        this.groupResult = resultGroup;
        this.inTitleLayout = titleBar;
        this.lottieAnim = lottieAnim;
        this.recycler = recycler;
        this.cleanButton = cleanButton;
        this.numberText = numberText;
        this.tvScanIng = scanIngText;
        this.tvScanResultDes = scanDesText;
        this.unitText = unitText;
    }

}
