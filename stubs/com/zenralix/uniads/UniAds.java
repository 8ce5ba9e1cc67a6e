package com.zenralix.uniads;

import lib.sdk.ads.AdListener;

/**
 * Stands in for the ads SDK's base ad type, com.zenralix.uniads.UniAds (the obfuscated i.o.e.c and
 * i.o.e.a_2 are its kinds, see lib.sdk.ads). The stand-in never makes an ad, so nothing implements
 * this; it carries the members the code calls on an ad.
 */
public interface UniAds {

    /** The ad kinds the code tells apart. */
    enum AdsType {
        REWARD_VIDEO,
        FULLSCREEN_VIDEO,
        EXT_INTERSTITIAL_EXPRESS
    }

    /** The network an ad comes from; the stand-in serves none. */
    enum AdsProvider {
        NONE
    }

    void recycle();

    void setListener(AdListener listener);

    default void setAdListener(AdListener listener) {
        setListener(listener);
    }

    default void registerCallback(AdListener listener) {
        setListener(listener);
    }

    default void setInteractionCallback(AdListener listener) {
        setListener(listener);
    }
}
