/*
 * Runs the garbage scan behind a looping animation, mirrors the scan status text, and moves on to
 * CleanListFragment once garbage items arrive. initViews starts the animation, registers observers
 * on five view model values and then calls startScan. Only the garbageItems and scanText observers
 * change anything. The animation is cancelled when the view is destroyed.
 */
package app.clean.expand.page;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.clean.viewmodel.CleanViewModel;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseBindingFragment;
import app.databinding.LottieBinding;

import app.analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class CleanScanFragment extends BaseBindingFragment<CleanViewModel, LottieBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * The list is not inspected: any emission of garbageItems, even an empty list, replaces this
     * page with the list page, as long as the host is CleanActivity.
     */
    public static final void onScanFinished(CleanScanFragment fragment, List it) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof CleanActivity) {
            ((CleanActivity) activity).showFragment(CleanListFragment.Companion.newInstanceDefault(CleanListFragment.Companion, null, 1, null));
        }
    }

    public static final void onCleanItemsChanged(List list) {
    }

    public static final void onTotalSizeChanged(Long it) {
    }

    /**
     * Each emission replaces the status line under the animation.
     */
    public static final void onScanTextChanged(CleanScanFragment fragment, String it) {
        LottieBinding binding = fragment.getBinding();
        binding.messageText.setText(it);
    }

    public static final void onSelectedSizeChanged(Long it) {
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_clean_scan;
    }

    @Override
    public void initViews() {
        LottieBinding lottieBinding = getBinding();
        lottieBinding.animationView.setAnimation("anim/ckl_c_scan.json");
        lottieBinding.animationView.playAnimation();

        getViewModel().getGarbageItems().observe(this, it -> onScanFinished(this, it));
        getViewModel().getCleanItems().observe(this, it -> onCleanItemsChanged(it));
        getViewModel().getTotalGarbageSize().observe(this, it -> onTotalSizeChanged(it));
        getViewModel().getScanText().observe(this, it -> onScanTextChanged(this, it));
        getViewModel().getSelectedGarbageSize().observe(this, it -> onSelectedSizeChanged(it));
        // Results come back through the garbageItems observer above, which leaves this page.
        getViewModel().startScan();
        Analytics.logEvent("event_trash_clean_scan");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LottieBinding lottieBinding = getBinding();
        if (lottieBinding != null) {
            LottieAnimationView lottieAnimationView = lottieBinding.animationView;
            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds a fragment with no arguments; this companion takes no bundle.
         */
        public final CleanScanFragment getInstance() {
            return new CleanScanFragment();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
