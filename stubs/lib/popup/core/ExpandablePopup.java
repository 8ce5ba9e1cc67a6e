package lib.popup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.transition.Transition;

import com.zenralix.uniads.UniAds;

import lib.ads.hybrid.HybridPopup;

/**
 * Stands in for the ads SDK's lib.popup.core.ExpandablePopup: a hybrid popup with an expanded and
 * a collapsed view that the SDK would show beside an outside ad. The stand-in shows no ads, so it
 * never builds or shows a popup.
 */
public abstract class ExpandablePopup implements HybridPopup {

    /** The two views onCreateView makes. */
    public static class Views {
        public View expand;
        public View collapse;
    }

    private final Context context;

    public ExpandablePopup(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract Transition getExpandTransition();

    public abstract Transition getCollapseTransition();

    public abstract Views onCreateView(ViewGroup root);

    /** Where the collapsed popup sits over an ad of the given kind: at the top, centred. */
    public FrameLayout.LayoutParams onGetCollapsedAdsPosition(UniAds.AdsType type, UniAds.AdsProvider provider, String unitId) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    /** Never shown, so there is nothing to expand. */
    public void expand() {
    }

    /** Never shown, so there is nothing to collapse. */
    public void collapse() {
    }
}
