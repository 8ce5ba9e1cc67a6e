package app.ads.display;

/**
 * Callback run once loading has finished.
 */
public interface LoadCallback {
    void onLoaded();
}
