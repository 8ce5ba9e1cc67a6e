/*
 * Floating news popup that switches between two inflated layouts: tapping the expanded view calls
 * collapse(), and tapping the collapsed view calls expand(), so each state's view leads to the
 * other. Expansion animates with ChangeBounds and collapsing with NewsExpansionTransition, both
 * handed to ExpandablePopup through the transition getters. For ads shown while collapsed, it
 * takes the base layout params and rewrites only topMargin. The margin is a multiple of the status
 * bar height chosen by ad type and by the screen's height-to-width ratio.
 */
package com.zalsarix.server.ctselves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.transition.ChangeBounds;
import androidx.transition.NewsExpansionTransition;
import androidx.transition.Transition;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.smoothandroid.server.ctslink.R;

import lib.popup.core.ExpandablePopup;

/**
 * 新闻悬浮窗
 */
public class NewsPopup extends ExpandablePopup {

    private View expandView, collapseView;

    public NewsPopup(Context context) {
        super(context);
    }

    @Override
    public Transition getExpandTransition() {
        return new ChangeBounds();
    }

    @Override
    public Transition getCollapseTransition() {
        return new NewsExpansionTransition();
    }

    @Override
    public ExpandablePopup.Views onCreateView(ViewGroup root) {
        ExpandablePopup.Views views = new Views();
        // Inflated with attachToRoot false, so the base class decides where each view is attached;
        // root only supplies the layout params.
        views.expand = expandView = LayoutInflater.from(getContext()).inflate(R.layout.linkch, root, false);
        views.collapse = collapseView = LayoutInflater.from(getContext()).inflate(R.layout.linkcg, root, false);

        expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse();
            }
        });
        collapseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand();
            }
        });

        return views;
    }

    @Override
    public FrameLayout.LayoutParams onGetCollapsedAdsPosition(@NonNull UniAds.AdsType type, @NonNull UniAds.AdsProvider
            provider, @NonNull String unitId) {
        App app = App.Companion.getInstance();
        FrameLayout.LayoutParams lp = super.onGetCollapsedAdsPosition(type, provider, unitId);
        // Default for ad types not matched below is 2.5 times the status bar height, so an 80 px
        // bar gives a 200 px margin; the int cast drops any fraction.
        lp.topMargin = (int) (SystemInfo.getStatusBarHeight(app) * 2.5f);
        // Height over width, so a 2400 by 1080 screen gives about 2.22.
        float sizeRatio = (float) SystemInfo.getScreenHeight(app) / (float) SystemInfo.getScreenWidth(app);
        if (type == UniAds.AdsType.REWARD_VIDEO || type == UniAds.AdsType.FULLSCREEN_VIDEO) {
            // Video ads get the largest offset, 3.5 bar heights, which is 280 px for an 80 px bar.
            lp.topMargin = (int) (SystemInfo.getStatusBarHeight(app) * 3.5f);
        } else if (type == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS && sizeRatio == 1.9222223f) {
            lp.topMargin = (int) (SystemInfo.getStatusBarHeight(app) * 1.5f);
        } else if (type == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS && sizeRatio >= 1.8f) {
            // Interstitials on screens with a ratio of 1.8 or more get exactly one bar height;
            // narrower screens keep the 2.5 default.
            lp.topMargin = SystemInfo.getStatusBarHeight(app);
        }
        return lp;
    }
}
