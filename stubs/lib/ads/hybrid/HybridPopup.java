package lib.ads.hybrid;

/**
 * Stands in for the ads SDK's hybrid popup, lib.ads.hybrid.HybridPopup: a panel of the app's own
 * that the SDK shows beside an outside ad. The app's HybridPopupProvider names the class to show.
 */
public interface HybridPopup {
}
