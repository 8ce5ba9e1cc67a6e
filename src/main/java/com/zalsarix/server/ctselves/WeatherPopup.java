/*
 * Floating weather popup built from two inflated layouts, one for the expanded state and one for
 * the collapsed state, which ExpandablePopup switches between. Tapping the expanded view collapses
 * it, and tapping the collapsed view expands it. Both directions animate with ChangeBounds, which
 * moves and resizes views between their two layouts.
 */
package com.zalsarix.server.ctselves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import com.smoothandroid.server.ctslink.R;

import lib.popup.core.ExpandablePopup;

/**
 * 天气悬浮窗
 */
public class WeatherPopup extends ExpandablePopup {

    private View expandView, collapseView;

    public WeatherPopup(Context context) {
        super(context);
    }

    @Override
    public Transition getExpandTransition() {
        return new ChangeBounds();
    }

    @Override
    public Transition getCollapseTransition() {
        return new ChangeBounds();
    }

    /**
     * 自定义 View容器 将 展开后与关闭后的视图返回
     */
    @Override
    public ExpandablePopup.Views onCreateView(ViewGroup root) {
        ExpandablePopup.Views views = new Views();
        // attachToRoot is false, so both views come back unattached for the base class to place.
        views.expand = expandView = LayoutInflater.from(getContext()).inflate(R.layout.linkcf, root, false);
        views.collapse = collapseView = LayoutInflater.from(getContext()).inflate(R.layout.linkce, root, false);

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
}
