package lib.sdk.ads;

import android.app.Activity;

/**
 * Stands in for the ads SDK's full-screen ad, which shows itself over an activity (imported as
 * shared.sdk.ads.StandaloneAd, and under the Kotlin names AdInstance, AdContent, AdData; the
 * obfuscated i.o.e.c). The stand-in never makes one.
 */
public interface StandaloneAd extends NativeAd {
    void show(Activity activity);
}
