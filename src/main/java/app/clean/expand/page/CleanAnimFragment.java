/*
 * Plays the cleaning animation while the view model cleans, then hands the cleaned size to the
 * hosting CleanActivity. initViews reads the selected size once into a field, starts the
 * animation, observes cleanFinished and then calls startClean. When cleanFinished emits, the
 * stored size is passed to finishCleaning. The animation is cancelled when the view is destroyed.
 */
package app.clean.expand.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.clean.viewmodel.CleanViewModel;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseBindingFragment;
import app.databinding.FragmentCleanAnimBinding;

import app.analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CleanAnimFragment extends BaseBindingFragment<CleanViewModel, FragmentCleanAnimBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Captured in initViews before startClean runs, so the size reported at the end is the
     * selection as it stood when cleaning began.
     */
    public long selectedGarbageSize;

    /**
     * The Boolean is ignored: any emission of cleanFinished, true or false, ends the page.
     */
    public static final void onSelectedSizeChanged(CleanAnimFragment fragment, Boolean data) {
        fragment.openCleanActivity();
    }

    /**
     * Does nothing when the fragment is detached or when the host is a different activity.
     */
    public final void openCleanActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof CleanActivity) {
            ((CleanActivity)activity).finishCleaning(selectedGarbageSize);
        }
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public void initViews() {
        Long selectedSize = getViewModel().getSelectedGarbageSize().getValue();
        // Needs the view model to already hold a selected size, because unboxing a null value
        // throws.
        selectedGarbageSize = selectedSize.longValue();
        FragmentCleanAnimBinding binding = getBinding();
        binding.animationView.setAnimation("anim/ckl_c_scan.json");
        binding.animationView.playAnimation();

        // The fragment is the lifecycle owner, so the observer stops with this fragment.
        getViewModel().getCleanFinished().observe(this, data -> onSelectedSizeChanged(this, data));
        getViewModel().startClean();
        Analytics.logEvent("event_trash_clean_page_show");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getBinding().animationView.cancelAnimation();
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_clean_anim;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * When the lowest bit of mask is set, the bundle is replaced by null. The last argument is
         * ignored.
         */
        public static CleanAnimFragment newInstanceDefault(Companion companion, Bundle bundle, int mask, Object unused) {
            if ((mask & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        public final CleanAnimFragment newInstance(Bundle data) {
            CleanAnimFragment fragment = new CleanAnimFragment();
            fragment.setArguments(data);
            return fragment;
        }
    }

}
