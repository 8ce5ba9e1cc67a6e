package com.zenralix.uniads;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the ads SDK's request extensions, com.zenralix.uniads.UniAdsExtensions: the keys
 * a request's setExtension takes and the callbacks given under them. No ad is ever made, so the
 * stand-in calls none of the callbacks.
 */
public final class UniAdsExtensions {

    /** Key for a {@link CloseCallback}: the ad's host activity, told when the ad closes itself. */
    public static final String CLOSE_CALLBACK = "close_callback";

    /** Key for a {@link ScrollViewCallback}. */
    public static final String SCROLL_VIEW_CALLBACK = "scroll_view_callback";

    private UniAdsExtensions() {
    }

    /** Given under {@link #CLOSE_CALLBACK}; onClose receives the reason the ad closed. */
    public interface CloseCallback {
        Activity getActivity();

        void onClose(String reason);
    }

    /** Given under {@link #SCROLL_VIEW_CALLBACK}; receives the ad's scrollable view. */
    public interface ScrollViewCallback {
        void onScrollView(View view);
    }
}
