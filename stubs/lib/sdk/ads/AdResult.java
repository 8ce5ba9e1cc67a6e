package lib.sdk.ads;

/**
 * Stands in for the ads SDK's load result (also imported from sdk.ads, sdk.core.ads, shared.sdk.ads,
 * lib.ads.core, app.ads.core, app.ads.loader, app.platform.ads, com.sdk.ads; the obfuscated
 * i.o.e.d). The stand-in never loads an ad, so it never makes one.
 */
public interface AdResult<T> {
    T get();

    void release();
}
