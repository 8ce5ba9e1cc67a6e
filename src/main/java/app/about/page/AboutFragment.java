/*
 * Runs the about screen. initViews attaches a new adapter, binds the view model, asks it to load
 * rows and observes the row list so each published list reaches the adapter. Two extra taps exist:
 * the icon opens a dialog of screen, build, preference and attribution details, and the logo opens
 * an ad test screen. Both act only when the channel checker reports a special channel. The adapter
 * field is set in initViews and read by the observer, so the adapter has to exist before lists
 * start arriving.
 */
package app.about.page;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zenralix.matrix.SystemInfo;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.about.AdTestActivity;
import com.smoothandroid.server.ctslink.R;

import app.about.list.AboutAdapter;
import app.about.item.AboutItem;
import app.about.viewmodel.AboutViewModel;
import app.base.ui.BaseBindingFragment;
import app.databinding.AboutFragmentBinding;
import app.permission.ChannelChecker;

import app.analytics.Analytics;
import lib.attribution.AttributionHelper;
import lib.attribution.model.AttributionInfo;
import lib.config.policy.PreferenceProvider;

import app.log.AppLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AboutFragment extends BaseBindingFragment<AboutViewModel, AboutFragmentBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until initViews finds a binding; while it is null the observer skips updates.
     */
    public AboutAdapter adapter;

    /**
     * Static helper behind the LiveData observer lambda. A list that arrives while the adapter is
     * null is dropped, not queued.
     */
    public static final void onItemsChanged(AboutFragment aboutFragment, List<AboutItem> list) {
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        AboutAdapter aboutAdapter = aboutFragment.adapter;
        if (aboutAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "list");
            aboutAdapter.updateItems(list);
        }
    }

    public static final void onDebugInfoClick(AboutFragment aboutFragment, View view) {
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        Context context = aboutFragment.getContext();
        // Throws if the fragment is detached when the tap arrives, because getContext then returns
        // null.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        aboutFragment.showDebugInfo(context);
    }

    public static final void onAdTestClick(AboutFragment aboutFragment, View view) {
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        // Outside special channels this tap does nothing, and a missing activity also ends it
        // silently.
        if (ChannelChecker.instance.isSpecialChannel()) {
            FragmentActivity activity = aboutFragment.getActivity();
            if (activity != null) {
                AdTestActivity.Companion.start(activity);
            }
        }
    }

    @Override
    public void initViews() {
        AboutFragmentBinding binding = getBinding();
        if (binding != null) {
            // The adapter is created and stored before loadItems, so the first published list has
            // somewhere to go.
            AboutAdapter aboutAdapter = new AboutAdapter();
            this.adapter = aboutAdapter;
            binding.aboutList.setAdapter(aboutAdapter);
            binding.setViewModel(getViewModel());
        }
        // Loading runs before observe is called. LiveData still delivers its latest value to a new
        // observer once the fragment is started, so the first list is not lost.
        getViewModel().loadItems();
        ((AboutViewModel) getViewModel()).getItems().observe(this, list -> onItemsChanged(this, list));
        // Logged once per initViews call.
        Analytics.logEvent("event_setting_page_show");
        ((AboutFragmentBinding) getBinding()).iconView.setOnClickListener(view -> onDebugInfoClick(this, view));
        ((AboutFragmentBinding) getBinding()).logoLayout.setOnClickListener(view -> onAdTestClick(this, view));
    }

    public final void showDebugInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Device and configuration details are only shown on special channels
        if (ChannelChecker.instance.isSpecialChannel()) {
            // Each line is a label followed by its value and a newline; the finished buffer
            // becomes the dialog message.
            StringBuffer stringBuffer = new StringBuffer();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "ctx.resources.getDisplayMetrics()");
            stringBuffer.append("ScreenWidth:");
            stringBuffer.append(displayMetrics.widthPixels);
            stringBuffer.append("\n");
            stringBuffer.append("ScreenHeight:");
            stringBuffer.append(displayMetrics.heightPixels);
            stringBuffer.append("\n");
            stringBuffer.append("ScreenDensity:");
            stringBuffer.append(displayMetrics.density);
            stringBuffer.append("\n");
            stringBuffer.append("DensityDPI:");
            stringBuffer.append(displayMetrics.densityDpi);
            stringBuffer.append("\n");
            stringBuffer.append("VersionName:");
            stringBuffer.append("1.0.7369");
            stringBuffer.append("\n");
            stringBuffer.append("VersionCode:");
            stringBuffer.append(2);
            stringBuffer.append("\n");
            stringBuffer.append("Channel:");
            stringBuffer.append(App.Companion.getChannelId());
            stringBuffer.append("\n");
            stringBuffer.append("GoogleADID:");
            stringBuffer.append(SystemInfo.getAndroidId(context));
            stringBuffer.append("\n");
            stringBuffer.append("UserDimen:");
            stringBuffer.append(SystemInfo.getUserDimen(context));
            stringBuffer.append("\n");
            stringBuffer.append("AndroidID:");
            stringBuffer.append(SystemInfo.getAndroidId(context));
            stringBuffer.append("\n");
            stringBuffer.append("Build.MANUFACTURER:");
            stringBuffer.append(Build.MANUFACTURER);
            stringBuffer.append("\n");
            stringBuffer.append("Build.MODEL:");
            stringBuffer.append(Build.MODEL);
            stringBuffer.append("\n");
            stringBuffer.append("Build.PRODUCT:");
            stringBuffer.append(Build.PRODUCT);
            stringBuffer.append("\n");
            stringBuffer.append("Build.VERSION.RELEASE:");
            stringBuffer.append(Build.VERSION.RELEASE);
            stringBuffer.append("\n");
            stringBuffer.append("Build.VERSION.SDK_INT:");
            stringBuffer.append(Build.VERSION.SDK_INT);
            stringBuffer.append("\n");
            stringBuffer.append("policy version code:");
            stringBuffer.append(PreferenceProvider.getInstance().getPolicyVersion());
            stringBuffer.append("\n");
            stringBuffer.append("Re:");
            // Both flags read the page_default preferences and show true when the key has never
            // been written.
            stringBuffer.append(PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("key_is_verify", true));
            stringBuffer.append("\n");
            stringBuffer.append("pause_lazarus:");
            stringBuffer.append(PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("key_pause_lazarus", true));
            stringBuffer.append("\n");
            // Without attribution info, only the media source line is written, with the literal
            // text null.
            AttributionInfo attribution = AttributionHelper.getAttribution(context);
            if (attribution != null) {
                stringBuffer.append("Attribution media source:");
                stringBuffer.append(attribution.mediaSource);
                stringBuffer.append("\n");
                stringBuffer.append("Attribution media adSiteId:");
                stringBuffer.append(attribution.adSiteId);
                stringBuffer.append("\n");
                stringBuffer.append("Attribution media adCampaignId:");
                stringBuffer.append(attribution.adCampaignId);
                stringBuffer.append("\n");
            } else {
                stringBuffer.append("Attribution media source:");
                stringBuffer.append("null");
                stringBuffer.append("\n");
            }
            // The dialog is built on the passed context, so that context must be able to host a
            // dialog, as the fragment's own context does here.
            new AlertDialog.Builder(context).setMessage(stringBuffer).show();
            AppLog.log(Intrinsics.stringPlus("androidId:", SystemInfo.getAndroidId(context)));
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.linkbb;
    }

    @Override
    public Class<AboutViewModel> getViewModelClass() {
        return AboutViewModel.class;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Mirrors a default argument: bit 1 set in mask means the bundle was omitted. For example,
         * mask 1 with any bundle yields a fragment with null arguments. obj is ignored.
         */
        public static AboutFragment newInstanceWithDefaults(Companion companion, Bundle bundle, int mask, Object obj) {
            if ((mask & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        public final AboutFragment newInstance(Bundle args) {
            AboutFragment aboutFragment = new AboutFragment();
            // Arguments are attached before the fragment is returned, so the framework keeps them
            // when it recreates the fragment.
            aboutFragment.setArguments(args);
            return aboutFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
