package lib.recommend;

import lib.sdk.ads.AdManager;

/**
 * Stands in for lib.recommend.RecommendManager, the ads SDK's manager under the name a Java caller
 * uses for its recommendation switch: getInstance() is lib.sdk.ads.AdManager's.
 */
public final class RecommendManager {
    private RecommendManager() {
    }

    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
