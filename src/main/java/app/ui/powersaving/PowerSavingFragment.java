/*
 * Runs the power saving progress screen. initView moves the top bar below the status bar,
 * subscribes to the ProgressViewModel's progress and starts it, attaches an OriginalAdOwner to the
 * lifecycle and logs a show event. When progress reaches 100, tryShowResult asks the host
 * PowerSavingActivity to show its result, but only if DensityUtils.isActivityValid accepts the
 * activity. Tapping the image asks the same host to refresh. Both calls do nothing when the host
 * is some other activity type.
 */
package app.ui.powersaving;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.databinding.AnimationFrameBinding;
import app.permission.ViewUtils;
import app.ui.base.BaseFragment;
import app.permission.DensityUtils;
import app.progress.ProgressViewModel;

import com.zalsarix.server.ctselves.function.ads.OriginalAdOwner;
import com.zalsarix.server.ctselves.function.power.PowerSavingActivity;
import com.smoothandroid.server.ctslink.R;

import app.analytics.Analytics;

public final class PowerSavingFragment extends BaseFragment<ProgressViewModel, AnimationFrameBinding> {

    /**
     * Created once per fragment in the constructor and registered as a lifecycle observer in
     * initView, so it follows this fragment's lifecycle events.
     */
    public final OriginalAdOwner adOwner;

    public static final PowerSavingFragment.Factory FACTORY = new PowerSavingFragment.Factory();

    public static final class Factory {
        public Factory() {
        }

        public final PowerSavingFragment newInstance(String source) {
            PowerSavingFragment f = new PowerSavingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            f.setArguments(bundle);
            return f;
        }
    }

    public PowerSavingFragment() {
        OriginalAdOwner originalAdOwner = new OriginalAdOwner();
        adOwner = originalAdOwner;
    }

    @Override
    public void initView() {
        DensityUtils helper = DensityUtils.INSTANCE;
        FrameLayout topLayout = getBinding().flTop;
        helper.applyStatusBarOffset(topLayout);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("source");
        }
        observeData();
        getLifecycle().addObserver(adOwner);
        getBinding().imageView.setOnClickListener((view) -> onPowerClicked(view));
        ViewUtils.applyTouchFeedback(getBinding().imageView);
        Analytics.logEvent("event_battery_saving_show");
    }

    public final void observeData() {
        // The fragment is the lifecycle owner, so progress values are delivered only while it is
        // at least started.
        getViewModel().getProgress().observe(this, (progress) -> onProgressChanged(progress));
        getViewModel().startProgress();
    }

    private void onPowerClicked(View v) {
        FragmentActivity activity = this.getActivity();
        if (activity instanceof PowerSavingActivity) {
            ((PowerSavingActivity) activity).refresh();
        }
    }

    private void onProgressChanged(Integer progress) {
        if (progress != null) {
            // Only exactly 100 shows the result. Null and every other value are ignored, and each
            // emission of 100 calls tryShowResult again.
            if (progress.intValue() == 100) {
                tryShowResult();
            }
        }
    }

    public final void tryShowResult() {
        FragmentActivity activity = getActivity();
        // Returning early when detached keeps a null activity away from isActivityValid.
        if (activity == null) return;

        DensityUtils helper = DensityUtils.INSTANCE;
        if (helper.isActivityValid(activity)) {
            if (activity instanceof PowerSavingActivity) {
                ((PowerSavingActivity) activity).showResult();
            }
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.linkci;
    }

    @Override
    public Class<ProgressViewModel> getViewModelClass() {
        return ProgressViewModel.class;
    }
}
