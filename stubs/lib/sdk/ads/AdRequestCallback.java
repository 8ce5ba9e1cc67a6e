package lib.sdk.ads;

/**
 * Stands in for sdk.ads.AdRequestCallback, which the Java callers name besides AdLoadCallback: the
 * same callback.
 */
public interface AdRequestCallback<T> extends AdLoadCallback<T> {
}
