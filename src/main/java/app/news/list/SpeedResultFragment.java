/*
 * Shows a Wi-Fi result dialog. On setup it fills in the network name, a signal label and a speed
 * figure from WifiMonitor, picks the logo style from a preference and requests a native ad for one
 * slot. A loaded ad is kept in the ad field only while the fragment is resumed, and showAd puts it
 * into adContainer and shows it again on each resume. clearAd empties the container and drops the
 * ad on dismissal, on the close callback, before a new ad is kept and on destroy. initViews must
 * create random before showNetworkSpeed runs, because randomInRange reads it.
 */
package app.news.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import app.base.ui.BaseBindingFragment;
import app.base.ui.BaseViewModel;
import app.databinding.WifiSpeedBase;
import app.ads.display.AdDisplayManager;
import app.ui.ads.AdSlot;
import app.power.callback.WifiMonitor;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityActivity;
import com.smoothandroid.server.ctslink.R;

import lib.config.policy.PreferenceProvider;
import app.analytics.Analytics;
import lib.sdk.ads.AdListener;
import lib.sdk.ads.AdLoadCallback;
import lib.sdk.ads.AdManager;
import lib.sdk.ads.AdRequest;
import lib.sdk.ads.AdResult;
import lib.sdk.ads.NativeAd;

import java.math.BigDecimal;
import java.util.Random;

public final class SpeedResultFragment extends BaseBindingFragment<BaseViewModel, WifiSpeedBase> {

    /**
     * Shared factory that builds instances carrying the page name in their arguments.
     */
    public static final SpeedResultFragment.Factory FACTORY = new SpeedResultFragment.Factory();

    /**
     * Held native ad, or null. It is set only in onLoaded while resumed and reset to null by
     * clearAd.
     */
    public NativeAd ad;

    /**
     * Assigned in initViews; randomInRange fails with a NullPointerException if it is called
     * before that.
     */
    public Random random;

    public static final class Factory {
        public Factory() {
        }

        public final SpeedResultFragment newInstance(String pageName) {
            SpeedResultFragment f = new SpeedResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_ad_page_name", pageName);
            f.setArguments(bundle);
            return f;
        }
    }

    private void onCloseClicked(View v) {
        // The host finishes only when SystemInfo.isActivityAlive accepts the activity. Passing 0, 0 after finish
        // suppresses the exit animation.
        if (SystemInfo.isActivityAlive(getActivity())) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Starts the network speed screen with source "home" when attached, then triggers the close
     * button's handler so the host finishes the same way as on a close tap.
     */
    private void onMoreClicked(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LNetworkVelocityActivity.companion.start(activity, "home");
        }
        // close this dialog as well
        getBinding().ivClose.callOnClick();
    }

    /**
     * Returns a random int in [min, max] inclusive; for 28 and 36 this is nextInt(9) + 28. It
     * requires max >= min.
     */
    public final int randomInRange(int min, int max) {
        return random.nextInt((max - min) + 1) + min;
    }

    @Override
    public void initViews() {
        // Listeners are wired first, and random is created before showNetworkSpeed needs it.
        getBinding().ivClose.setOnClickListener((view) -> onCloseClicked(view));
        getBinding().tvSpeedTest.setOnClickListener((view) -> onMoreClicked(view));
        random = new Random();
        showNetworkSpeed();
        loadAd();
        Analytics.logEvent("event_wifi_dialog_show");
        Context context = getContext();
        if (context != null) {
            // The preference defaults to false, so a missing key gives the plain text logo with no
            // drawable.
            boolean showLinkLogo = PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("non_lockscreen_logo_show", false);
            if (showLinkLogo) {
                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.linki1);
                if (drawable != null) {
                    // setCompoundDrawablesRelative uses the bounds as given, so without this the
                    // drawable would have empty bounds and would not appear.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                getBinding().tvLogo.setText(R.string.linkbd);
                getBinding().tvLogo.setTextColor(Color.parseColor("#7FFFFFFF"));
                getBinding().tvLogo.setCompoundDrawablesRelative(drawable, null, null, null);
            } else {
                getBinding().tvLogo.setText(R.string.linkz1);
                getBinding().tvLogo.setTextColor(context.getResources().getColor(R.color.linkkp));
                getBinding().tvLogo.setCompoundDrawablesRelative(null, null, null, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Logs the close event and then releases the ad; clearAd reaches adContainer through
        // getBinding after the base teardown.
        super.onDestroy();
        Analytics.logEvent("event_wifi_dialog_close");
        clearAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the held ad back each time the fragment resumes. showAd does nothing for null or an
        // expired ad, so a resume before any load has no effect.
        showAd(ad);
    }

    /**
     * 清除当前ad显示信息
     */
    public final void clearAd() {
        // The container is emptied before the ad is recycled, and the field is then nulled, so a
        // second call only clears an empty container.
        getBinding().adContainer.removeAllViews();
        if (ad != null) {
            ad.recycle();
        }
        ad = null;
    }

    public final void showNetworkSpeed() {
        getBinding().tvWifiName.setText(WifiMonitor.Companion.getInstance().getDisplaySsid());
        // Level 4 gives strong, 3 fairly strong and 2 fairly weak; any other value, including 0 or
        // 1, gives weak.
        int signalLevel = WifiMonitor.Companion.getInstance().getSignalLevel();
        if (signalLevel != 2) {
            if (signalLevel != 3) {
                if (signalLevel != 4) {
                    getBinding().tvSignal.setText("弱");
                } else {
                    getBinding().tvSignal.setText("强");
                }
            } else {
                getBinding().tvSignal.setText("较强");
            }
        } else {
            getBinding().tvSignal.setText("较弱");
        }
        // displayed speed is the link speed scaled by a random factor
        float speed = (float) WifiMonitor.Companion.getInstance().getLinkSpeed() * randomInRange(28, 36);
        if (speed >= 1024f) {
            float b1 = new BigDecimal(speed / 1024f)
                    .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            getBinding().tvSpeed.setText("" + b1 + "MB/s");
        } else {
            float b2 = new BigDecimal(speed).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            getBinding().tvSpeed.setText("" + b2 + "KB/s");
        }
    }

    /**
     * 获取指定广告位的广告
     */
    public final void loadAd() {
        // Loads nothing unless SystemInfo.isActivityAlive accepts the activity and the slot is enabled.
        if (!SystemInfo.isActivityAlive(getActivity())) {
            return;
        }
        // The same slot id is used for the enabled check and for the request. A null loader means
        // nothing is loaded and no callback runs.
        if (AdDisplayManager.INSTANCE.isAdEnabled(AdSlot.INSTANCE.getAdId())) {
            AdRequest<NativeAd> adLoader = AdManager.getInstance().requestNative(AdSlot.INSTANCE.getAdId());
            if (adLoader != null) {
                // ad width: screen width minus a 60 margin
                int screenWidth = SystemInfo.getScreenWidth(getContext());
                Context context = getContext();
                adLoader.setSize(screenWidth - SystemInfo.dpToPx(context == null ? null : context.getApplicationContext(), 60), -1);
                // The close callback returns the fragment's current host activity on every call
                // and clears the ad when it fires.
                adLoader.setExtension(UniAdsExtensions.CLOSE_CALLBACK, new UniAdsExtensions.CloseCallback() {
                    @Override
                    public FragmentActivity getActivity() {
                        return SpeedResultFragment.this.getActivity();
                    }

                    @Override
                    public void onClose(String it) {
                        clearAd();
                    }
                });
                adLoader.setCallback(new AdLoadCallback<NativeAd>() {
                    @Override
                    public void onLoaded(AdResult<NativeAd> ads) {
                        // The previous ad is recycled before a new one is kept. A result that
                        // arrives while not resumed is released instead of being kept.
                        clearAd();
                        if (SpeedResultFragment.this.isResumed()) {
                            ad = ads.get();
                            showAd(ad);
                        } else {
                            ads.release();
                        }
                    }

                    // A failed load changes nothing, so the container keeps whatever it showed
                    // before.
                    @Override
                    public void onFailed() {
                    }
                });
                adLoader.load();
            }
        }
    }

    public final boolean showAd(NativeAd ad) {
        // Returns false for null or an expired ad. Returns true once the ad's view is in the
        // container.
        if (ad != null && !ad.isExpired()) {
            // A new listener replaces the earlier one each time the ad is shown, including on
            // every resume. On dismissal it recycles the reported ad and then clears the container
            // and the field.
            ad.setListener(new AdListener() {
                @Override
                public void onAdDismissed(UniAds ads) {
                    ads.recycle();
                    clearAd();
                }

                @Override
                public void onAdClicked(UniAds ads) {
                }

                @Override
                public void onAdShown(UniAds ads) {
                }
            });
            // Removing all views first detaches the ad's view if it was added on an earlier call.
            // addView would throw for a child that already has a parent.
            getBinding().adContainer.removeAllViews();
            getBinding().adContainer.addView(ad.getAdView());
            return true;
        }
        return false;
    }

    @Override
    public int getBindLayout() {
        return R.layout.linkcb;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
}
