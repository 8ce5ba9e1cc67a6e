package app.ads.display;

/**
 * A pending ad load that its owner can cancel.
 */
public interface LoadCallback {
    void cancel();
}
