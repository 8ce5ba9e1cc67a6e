/*
 * Abstract binding for a tool home screen. It keeps three icon image views plus the ad-logo, date
 * and time texts, all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToolHomeBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgRocket;
    @NonNull
    public final android.widget.TextView logoView;
    @NonNull
    public final android.widget.ImageView imgCameraCheck;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView imgSpeed;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Of the eleven arguments, six are stored. The barrier, the ad container and the three labels
     * beside the icons are not kept in fields.
     */
    public ToolHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier1
        , android.widget.FrameLayout flAdsContainer
        , android.widget.ImageView imgCameraCheck
        , android.widget.ImageView imgRocket
        , android.widget.ImageView imgSpeed
        , android.widget.TextView llAdLogo
        , android.widget.TextView tvClean
        , android.widget.TextView tvDate
        , android.widget.TextView tvRocket
        , android.widget.TextView tvSpeed
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRocket = imgRocket;
        this.imgCameraCheck = imgCameraCheck;
        this.imgSpeed = imgSpeed;
        this.logoView = llAdLogo;
        this.dateText = tvDate;
        this.timeText = tvTime;
    }

}
