package lib.sdk.ads;

/**
 * Stands in for sdk.ads.UniAdsListener, which the Java callers name besides AdListener: the same
 * listener.
 */
public interface UniAdsListener extends AdListener {
}
