/*
 * Abstract holder for the seven views of the Wi-Fi state dialog, which a concrete binding passes
 * once at construction; the fields are final, so the views cannot be swapped later.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the Wi-Fi state dialog: close button, logo line, Wi-Fi name, signal, speed, speed-test
 * button and ad container.
 */
public abstract class WifiSpeedBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvLogo;
    @NonNull
    public final TextView tvWifiName;
    @NonNull
    public final TextView tvSignal;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvSpeedTest;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Each view is stored in the field named like its parameter. A caller that swaps two arguments
     * of the same type, such as two TextViews, still compiles but mixes up the fields.
     */
    public WifiSpeedBase(Object dataBindingComponent, View view, int localFieldCount, ImageView ivClose, TextView tvLogo, TextView tvWifiName, TextView tvSignal, TextView tvSpeed, TextView tvSpeedTest, FrameLayout adContainer) {
        super(dataBindingComponent, view, localFieldCount);
        this.ivClose = ivClose;
        this.tvLogo = tvLogo;
        this.tvWifiName = tvWifiName;
        this.tvSignal = tvSignal;
        this.tvSpeed = tvSpeed;
        this.tvSpeedTest = tvSpeedTest;
        this.adContainer = adContainer;
    }
}
