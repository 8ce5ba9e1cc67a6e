/*
 * An activity that shows a fixed layout with a plain BaseViewModel and has no logic of its own. It
 * logs a page-show analytics event in init, and a page-close event after the base onDestroy has
 * run.
 */
package com.zalsarix.server.ctselves.function.networkdefense;

import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;
import app.databinding.BaseFourTextBinding;

import app.analytics.Analytics;

import kotlin.Metadata;

public final class KNetworkDefenseTipActivity extends BaseActivity<BaseViewModel, BaseFourTextBinding> {
    @Override
    public void init() {
        Analytics.onEvent("event_network_devices_course_page_show");
    }

    @Override
    public int getBindLayout() {
        return R.layout.linka6;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.onEvent("event_network_devices_course_page_close");
    }
}
