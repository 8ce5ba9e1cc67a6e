/*
 * Abstract binding that holds typed references to the ring progress bar, the name text and the
 * value text of an antivirus progress layout. The subclass constructor fills these once, and
 * screen code reads them afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalsarix.server.ctselves.function.antivirus.widget.RoundProgressBar;

public abstract class AntivirusBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RoundProgressBar progressBar;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView valueView;

    /**
     * Receives views the subclass has already resolved. The animation view argument is stored in
     * no field, so this type exposes only the other three views.
     */
    public AntivirusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView laView
        , com.zalsarix.server.ctselves.function.antivirus.widget.RoundProgressBar progress
        , android.widget.TextView tvAntiVirusName
        , android.widget.TextView tvProgressValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progress;
        this.valueView = tvProgressValue;
        this.nameView = tvAntiVirusName;
    }

}
