/*
 * Fragment that only logs event_power_accelerate_page_show when its views are initialised. It uses
 * layout R.layout.linkbc with the plain BaseViewModel and sets up no views of its own.
 */
package app.power.accelerate;

import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseBindingFragment;
import app.base.ui.BaseViewModel;
import app.databinding.LottieBaseBinding;

import app.analytics.Analytics;

public final class PowerAccelerateResultPage extends BaseBindingFragment<BaseViewModel, LottieBaseBinding> {
    @Override
    public void initViews() {
        Analytics.logEvent("event_power_accelerate_page_show");
    }

    @Override
    public int getBindLayout() {
        return R.layout.linkbc;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
}
