/*
 * Shows a result page for one module type. It reads the type from its arguments, sets a title,
 * starts a scan in CleanResultViewModel, and then fills the title, summary and animation from that
 * view model's LiveData as values arrive. Alongside this, it requests a native ad for a unit
 * chosen by the type, keeps the returned ad in loadedAd and places its view in adContainer while
 * the fragment is resumed. releaseAd clears the container and recycles the held ad; it runs before
 * each new ad is stored, on close or dismiss, and on destroy. Analytics events mark the show in
 * initViews and the close in onDestroy.
 */
package app.news.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.smoothandroid.server.ctslink.R;

import java.util.Objects;

import app.ads.display.AdDisplayManager;
import app.news.display.AdUnitIds;

import com.zalsarix.server.ctselves.utils.ViewExtensionsKt;
import app.analytics.Analytics;
import lib.sdk.ads.AdManager;
import lib.sdk.ads.AdRequest;
import lib.sdk.ads.AdRequestCallback;
import lib.sdk.ads.AdResult;
import lib.sdk.ads.NativeAd;
import lib.sdk.ads.UniAdsListener;
import lib.config.policy.PreferenceProvider;

public final class AdDetailFragment extends app.base.ui.BaseBindingFragment<app.news.list.CleanResultViewModel, app.databinding.LottieCardBinding> {
    /**
     * Shared factory; create stores the type under "module" and the package name under "pkgname",
     * the keys that initViews reads back.
     */
    public static final app.news.list.AdDetailFragment.AdDetailFactory FACTORY = new AdDetailFactory();
    /**
     * Read from the "module" argument in initViews; it selects the title, the ad unit, the scan,
     * and the show and close event names.
     */
    public int moduleType;
    /**
     * Ad currently on display or waiting for a resume; null until a load succeeds while resumed,
     * and set back to null by releaseAd.
     */
    public NativeAd loadedAd;
    
    /**
     * Nothing is requested unless SystemInfo.isActivityAlive accepts the activity, the unit for this type is
     * enabled and a request comes back.
     */
    public final void loadAdAndShowUntil(int type) {
        if (!SystemInfo.isActivityAlive(getActivity())) {
            return;
        }
        // getAdUnitId is evaluated twice, once for the enabled check and once for the request;
        // type 4 gives the alternate key both times, any other type gives the default key.
        if (AdDisplayManager.INSTANCE.isEnabled(getAdUnitId(type))) {
            AdRequest<NativeAd> request = AdManager.getInstance().requestNative(getAdUnitId(type));
            // When the manager returns no request, nothing is configured or loaded.
            if (request != null) {
                // Width is the screen width of the context minus SystemInfo.dpToPx(activity, 60); height
                // -1.
                request.setSize(SystemInfo.getScreenWidth(getContext()) - SystemInfo.dpToPx(getActivity(), 60), -1);
                // The close callback lets the ad code reach the hosting activity, and on close it
                // empties the container and recycles the held ad.
                request.setExtension(UniAdsExtensions.CLOSE_CALLBACK, new UniAdsExtensions.CloseCallback() {
                    @Override
                    public FragmentActivity getActivity() {
                        return AdDetailFragment.this.getActivity();
                    }

                    @Override
                    public void onClose(String s) {
                        releaseAd();
                    }
                });
                request.setCallback(new AdRequestCallback<NativeAd>() {
                    @Override
                    public void onLoaded(AdResult<NativeAd> ads) {
                        // Any earlier ad is released before the new one is stored, so a second
                        // load replaces the first view rather than adding to it.
                        releaseAd();
                        // When the fragment is not resumed, the result is released at once instead
                        // of kept, so onResume has nothing new to show from this load.
                        if (AdDetailFragment.this.isResumed()) {
                            loadedAd = ads.get();
                            tryShowAd(loadedAd);
                        } else {
                            ads.release();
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
    
    /**
     * Returns false without touching the views when ad is null or expired. Otherwise it installs a
     * dismiss listener, replaces everything in adContainer with the ad's view and returns true.
     * onResume calls it with loadedAd, so a kept ad is attached again on each resume.
     */
    public final boolean tryShowAd(NativeAd ad) {
        if (ad != null && !ad.isExpired()) {
            ad.setListener(new UniAdsListener() {
                @Override
                public void onAdDismissed(UniAds ads) {
                    ads.recycle();
                    releaseAd();
                }

                @Override
                public void onAdShown(UniAds ads) {
                }

                @Override
                public void onAdClicked(UniAds ads) {
                }
            });
            getBinding().adContainer.removeAllViews();
            getBinding().adContainer.addView(ad.getAdView());
            return true;
        }
        return false;
    }
    
    @java.lang.Override()
    public void initViews() {
        Bundle arguments = getArguments();
        // Reads the type that AdDetailFactory.create stored under "module".
        moduleType = arguments.getInt("module");
        Bundle arguments1 = getArguments();
        arguments1.getString("pkgname", "");
        // Back finishes the activity and then calls overridePendingTransition(0, 0), so the close
        // plays no transition animation.
        getBinding().btnBack.setOnClickListener(view -> {
            if (SystemInfo.isActivityAlive(getActivity())) {
                Activity activity = getActivity();
                activity.finish();
                Activity activity1 = getActivity();
                activity1.overridePendingTransition(0, 0);
            }
        });
        // The title from getTitle and an empty subtitle are shown first; the items LiveData
        // overwrites both when it emits a non-null value.
        getBinding().tvTitle.setText(getTitle(moduleType));
        getBinding().tvSubtitle.setText("");
        getViewModel().getItems().observe(this, info -> {
            if (info != null) {
                getBinding().tvTitle.setText(info.getTitle());
                getBinding().tvSubtitle.setText(info.getSummary());
            }
        });
        // A null emission leaves the current animation unchanged; otherwise the resource id is
        // unboxed, set and played.
        getViewModel().getIconLiveData().observe(this, animationRes -> {
            if (animationRes != null) {
                getBinding().animationView.setAnimation(animationRes.intValue());
                getBinding().animationView.playAnimation();
            }
        });
        CleanResultViewModel viewModel = getViewModel();
        Context context = getContext();
        Objects.requireNonNull(context);
        viewModel.startScan(context, moduleType);
        // A null event name throws NullPointerException here instead of logging an empty event.
        String showEvent = getViewModel().getShowEventName(moduleType);
        Objects.requireNonNull(showEvent);
        Analytics.onEvent(showEvent);
        loadAdAndShowUntil(moduleType);
        Context context1 = getContext();
        if (context1 != null) {
            // The logo row is visible only when the "non_lockscreen_logo_show" flag in the
            // "page_default" preferences is true; otherwise wifiTitle is made invisible.
            if (PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("non_lockscreen_logo_show", false)) {
                Drawable drawable = AppCompatResources.getDrawable(context1, R.drawable.linki1);
                if (drawable != null) {
                    // setCompoundDrawablesRelative does not size the drawable, so its bounds are
                    // set to its intrinsic size before it is attached.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                getBinding().wifiTitle.setText(R.string.linkbd);
                // An ARGB colour with alpha 0x7F, which makes the text white at about half
                // opacity.
                getBinding().wifiTitle.setTextColor(Color.parseColor("#7FFFFFFF"));
                getBinding().wifiTitle.setCompoundDrawablesRelative(drawable, null, null, null);
                TextView view = getBinding().wifiTitle;
                ViewExtensionsKt.setVisible(view);
            } else {
                TextView view = getBinding().wifiTitle;
                ViewExtensionsKt.setInvisible(view);
            }
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's callbacks, logs the close event for this module type, and
        // releases any held ad.
        getViewModel().clearCallbacks();
        String closeEvent = getViewModel().getCloseEventName(moduleType);
        Objects.requireNonNull(closeEvent);
        Analytics.onEvent(closeEvent);
        releaseAd();
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        // A null or expired loadedAd makes this call do nothing.
        tryShowAd(loadedAd);
    }
    
    /**
     * Always empties adContainer, even when no ad is held; a second call finds loadedAd null and
     * only clears the views.
     */
    public final void releaseAd() {
        getBinding().adContainer.removeAllViews();
        UniAds ad = this.loadedAd;
        if (ad != null) {
            ad.recycle();
        }
        this.loadedAd = null;
    }
    
    /**
     * Type 4 maps to the alternate key; every other value, including unknown ones, uses the
     * default key.
     */
    public final java.lang.String getAdUnitId(int type) {
        return type == 4 ? AdUnitIds.INSTANCE.getAlternateKey() : AdUnitIds.INSTANCE.getDefaultKey();
    }
    
    /**
     * Types 1 and 2 each have their own string, and every other type uses a third; the result is
     * null when the fragment has no context.
     */
    public final java.lang.String getTitle(int type) {
        String title = null;
        if (type != 1) {
            if (type != 2) {
                Context context = getContext();
                if (context != null) {
                    title = context.getString(R.string.linkz1);
                }
            } else {
                Context context = getContext();
                if (context != null) {
                    title = context.getString(R.string.linkdg);
                }
            }
        } else {
            Context context = getContext();
            if (context != null) {
                title = context.getString(R.string.linkdh);
            }
        }
        return title;
    }
    
    @java.lang.Override()
    public int getBindLayout() {
        return R.layout.linkcc;
    }
    
    @java.lang.Override()
    public java.lang.Class<app.news.list.CleanResultViewModel> getViewModelClass() {
        return app.news.list.CleanResultViewModel.class;
    }
    
    public static final class AdDetailFactory {
        
        public AdDetailFactory() {
        }
        
        /**
         * Builds the argument bundle that initViews reads; the fragment is returned unattached.
         */
        public final app.news.list.AdDetailFragment create(int type, java.lang.String pkgName) {
            AdDetailFragment fragment = new AdDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("module", type);
            bundle.putString("pkgname", pkgName);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
