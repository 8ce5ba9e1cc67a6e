/*
 * Hosts, inside root_layout, a news content fragment that the ad manager supplies for the
 * "tabs_news_content" unit. initViews requests it once. When the result arrives, it is attached at
 * once if this tab is resumed and visible to the user; otherwise it is stored with pendingAttach
 * set, and the next onResume that finds the tab visible attaches it. While the content fragment is
 * held but not added as a child, this tab forwards its own onPause and onResume calls to it.
 */
package app.news.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.smoothandroid.server.ctslink.R;

import java.util.Objects;

import app.ads.display.AdDisplayManager;
import lib.sdk.ads.AdManager;
import lib.sdk.ads.AdRequest;
import lib.sdk.ads.AdRequestCallback;
import lib.sdk.ads.AdResult;
import lib.sdk.ads.TabsContent;
import lib.sdk.ads.UniAdsListener;

public final class TabsNewsFragment extends app.base.ui.BaseBindingFragment<app.base.ui.BaseViewModel, app.databinding.TabsNewsBinding> {
    /**
     * Fragment taken from the loaded content; null until a load succeeds while the activity is
     * alive.
     */
    public androidx.fragment.app.Fragment contentFragment;
    // Set when the content fragment arrived while this tab was not resumed or not visible.
    public boolean pendingAttach;
    
    @java.lang.Override()
    public int getBindLayout() {
        return R.layout.linkba;
    }
    
    @java.lang.Override()
    public void initViews() {
        // The activity handling below runs only when SystemInfo.isActivityAlive accepts the current activity.
        if (SystemInfo.isActivityAlive(getActivity())) {
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            // Requests dark status-bar text on the hosting activity.
            SystemInfo.setStatusBarDarkText(activity, true);
        }
        loadTabsContent();
    }
    
    @java.lang.Override()
    public void onPause() {
        super.onPause();
        Fragment fragment = this.contentFragment;
        // A pending fragment has not been attached yet, so it is not paused; an added child gets
        // its lifecycle calls from the child fragment manager instead.
        if (fragment != null && !pendingAttach && !fragment.isAdded()) {
            fragment.onPause();
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        Fragment fragment = this.contentFragment;
        if (fragment != null) {
            if (pendingAttach) {
                // Attaches only when the user can see this tab; a resume while hidden keeps
                // pendingAttach set for a later resume.
                if (getUserVisibleHint()) {
                    pendingAttach = false;
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    // replace removes any fragment already in root_layout before adding the
                    // content fragment.
                    transaction.replace(R.id.root_layout, this.contentFragment).commit();
                }
            } else if (!fragment.isAdded()) {
                // A content fragment not added here gets its resume forwarded from this tab.
                fragment.onResume();
            }
        }
    }
    
    public final void loadTabsContent() {
        // Nothing is requested when the unit is disabled or the manager returns no request;
        // contentFragment then stays null.
        if (AdDisplayManager.INSTANCE.isEnabled("tabs_news_content")) {
            AdRequest<TabsContent> request = AdManager.getInstance().requestContent("tabs_news_content");
            if (request != null) {
                request.setActivity(getActivity());
                request.setCallback(new AdRequestCallback<TabsContent>() {
                    @Override
                    public void onLoaded(AdResult<TabsContent> result) {
                        TabsContent content;
                        if (result == null) {
                            content = null;
                        } else {
                            content = result.get();
                        }
                        // A null result, null content or a dead activity drops the result without
                        // storing anything.
                        if (content != null && SystemInfo.isActivityAlive(TabsNewsFragment.this.getActivity())) {
                            content.setListener(new UniAdsListener() {
                                @Override
                                public void onAdDismissed(UniAds ads) {
                                    // The dismissed ad is recycled; a null argument is ignored.
                                    if (ads != null) {
                                        ads.recycle();
                                    }
                                }

                                @Override
                                public void onAdShown(UniAds ads) {
                                }

                                @Override
                                public void onAdClicked(UniAds ads) {
                                }
                            });
                            contentFragment = content.getFragment();
                            // When the content has no fragment, contentFragment is null and
                            // pendingAttach is left as it was.
                            if (contentFragment != null) {
                                // Attaching needs this tab to be both resumed and visible;
                                // otherwise pendingAttach defers the attach to onResume.
                                if (TabsNewsFragment.this.isResumed() && TabsNewsFragment.this.getUserVisibleHint()) {
                                    FragmentTransaction transaction = TabsNewsFragment.this.getChildFragmentManager()
                                            .beginTransaction();
                                    Fragment fragment = contentFragment;
                                    transaction.replace(R.id.root_layout, fragment).commit();
                                } else {
                                    pendingAttach = true;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
                request.load();
            }
        }
    }
    
    @java.lang.Override()
    public java.lang.Class<app.base.ui.BaseViewModel> getViewModelClass() {
        return app.base.ui.BaseViewModel.class;
    }
}
