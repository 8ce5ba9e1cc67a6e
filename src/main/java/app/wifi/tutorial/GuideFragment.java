/*
 * Hosts either a web guide page or, when the app is not verified, a news tabs page in one
 * container. It also answers back-press queries for the web page. The choice is made once in
 * initViews; only the web path sets webFragment, so without it back handling falls through to
 * true.
 */
package app.wifi.tutorial;

import com.zalsarix.server.ctselves.App;
import com.smoothandroid.server.ctslink.R;

import app.analytics.Analytics;
import app.base.ui.BaseBindingFragment;
import app.base.ui.BaseViewModel;
import app.databinding.FrameContainerBinding;
import app.news.tab.TabsNewsFragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class GuideFragment extends BaseBindingFragment<BaseViewModel, FrameContainerBinding> {

    public WebGuideFragment webFragment;

    @Override
    public int getBindLayout() {
        return R.layout.linkbh;
    }

    @Override
    public void initViews() {
        if (App.Companion.isVerified()) {
            showWebGuide();
        } else {
            showFallbackPage();
        }
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not once per creation.
        Analytics.logEvent("event_video_page_show");
    }

    /**
     * Returns false only when the web page has history to go back to. It returns true when the app
     * is unverified, when no web page exists, or when the page cannot go back.
     */
    public final boolean onBackPressed() {
        if (!App.Companion.isVerified()) {
            return true;
        }
        if (this.webFragment != null) {
            Intrinsics.checkNotNull(this.webFragment);
            return !this.webFragment.canGoBack();
        }
        return true;
    }

    /**
     * Has no effect when the fallback page is shown, because webFragment is then null.
     */
    public final void navigateBack() {
        if (this.webFragment != null) {
            this.webFragment.goBack();
        }
    }

    public final void showFallbackPage() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new TabsNewsFragment())
                .commit();
    }

    public final void showWebGuide() {
        WebGuideFragment fragment = new WebGuideFragment();
        this.webFragment = fragment;
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit();
    }
}
