/*
 * A settings screen. Its title row acts as the back button and carries a leading icon, and its
 * list row logs a click event before opening AdSetUpActivity. init sets the icon, wires both click
 * handlers and logs a page-shown event each time it runs.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;
import app.databinding.BaseSettingsBinding;
import app.analytics.Analytics;

public final class MainAdSetUpActivity extends BaseActivity<BaseViewModel, BaseSettingsBinding> {
    public static final void onBackClick(MainAdSetUpActivity mainAdSetUpActivity, View view) {
        mainAdSetUpActivity.onBackPressed();
    }

    public static final void onAdConfigClick(MainAdSetUpActivity mainAdSetUpActivity, View view) {
        Analytics.logEvent("event_ad_config_click");
        AdSetUpActivity.Companion.start(mainAdSetUpActivity);
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public int getBindLayout() {
        return R.layout.linkr;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public void init() {
        initIconDrawable();
        // The title row works as the back button by calling onBackPressed.
        getBinding().titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainAdSetUpActivity.onBackClick(MainAdSetUpActivity.this, view);
            }
        });
        getBinding().settingsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainAdSetUpActivity.onAdConfigClick(MainAdSetUpActivity.this, view);
            }
        });
        Analytics.logEvent("event_setting_config_page_show");
    }

    public final void initIconDrawable() {
        // getDimension returns pixels as a float, and the cast truncates them; for example 24.6
        // becomes 24. The same value is used for width and height, so the icon is square.
        int dimension = (int) getResources().getDimension(R.dimen.linka7);
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.linkcb);
        if (drawable != null) {
            // setCompoundDrawablesRelative keeps whatever bounds the drawable already has, so
            // without this call the icon would have zero size. If the resource is missing, null is
            // passed on below and no icon is shown.
            drawable.setBounds(0, 0, dimension, dimension);
        }
        // The relative start slot puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left layouts.
        getBinding().titleText.setCompoundDrawablesRelative(drawable, null, null, null);
    }
}
