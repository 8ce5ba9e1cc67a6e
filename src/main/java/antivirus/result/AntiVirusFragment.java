/*
 * Shows antivirus scan progress and hands off to the result screen when progress reaches 100.
 * initViews subscribes to the view model's progress and risk-item LiveData, then calls stopScan.
 * Each progress value updates the bar and the percentage text, and a value of exactly 100 triggers
 * showResult. showResult builds the result message, updates TopFunctionScoreStore, starts
 * LOptResultActivity and finishes the host activity. The base binding fragment receives the layout
 * and view model class from the last two overrides.
 */
package antivirus.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel;
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType;
import com.zalsarix.server.ctselves.function.network.WifiManager;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseBindingFragment;
import app.databinding.AntivirusBaseBinding;
import app.home.topfunction.score.TopFunctionScoreStore;
import app.result.ResultTextItem;
import app.analytics.Analytics;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AntiVirusFragment extends BaseBindingFragment<AntiVirusViewModel, AntivirusBaseBinding> {
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Default-argument bridge: when bit 1 of i is set, the bundle is replaced with null before
         * delegating.
         */
        public static AntiVirusFragment newInstance$default(Companion companion, Bundle bundle, int i, Object obj) {
            if ((i & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        public Companion() {
        }

        public final AntiVirusFragment newInstance(Bundle bundle) {
            AntiVirusFragment antiVirusFragment = new AntiVirusFragment();
            antiVirusFragment.setArguments(bundle);
            return antiVirusFragment;
        }
    }

    /**
     * Static so that the observer lambda can call it with the captured fragment. A null progress
     * value is ignored entirely.
     */
    public static final void updateProgress(AntiVirusFragment antiVirusFragment, Integer num) {
        Intrinsics.checkNotNullParameter(antiVirusFragment, "this$0");
        if (num != null) {
            int intValue = num.intValue();
            antiVirusFragment.getBinding().progressBar.setProgress(intValue);
            TextView textView = antiVirusFragment.getBinding().nameView;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // "%%" is a literal percent sign, so a progress of 42 is shown as "42%".
            String format = String.format("%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
            int value = num.intValue();
            // Only an exact value of 100 opens the result screen; 99 or 101 would not.
            if (value == 100) {
                antiVirusFragment.showResult();
            }
        }
    }

    public static final void updateSummary(AntiVirusFragment antiVirusFragment, String str) {
        Intrinsics.checkNotNullParameter(antiVirusFragment, "this$0");
        antiVirusFragment.getBinding().valueView.setText(str);
    }

    @Override
    public void initViews() {
        observeViewModel();
        Analytics.onEvent("event_antivirus_page_show");
    }

    public final void observeViewModel() {
        final AntiVirusFragment antiVirusFragment = this;
        // The fragment is passed as lifecycle owner, so updates arrive only while it is started
        // and observation ends when it is destroyed.
        getViewModel().getCleanRiskPercentLive().observe(this, num -> updateProgress(antiVirusFragment, num));
        getViewModel().getCleanRiskItemLive().observe(this, str -> updateSummary(antiVirusFragment, str));
        getViewModel().stopScan();
    }

    public final void showResult() {
        // If the fragment is detached, there is no context, and the method returns without
        // touching scores or navigation.
        Context context = getContext();
        if (context != null) {
            String str;
            TopFunctionScoreStore topFunctionScoreStore = TopFunctionScoreStore.INSTANCE;
            int functionPriority = topFunctionScoreStore.getFunctionPriority(TopFunctionType.VIRUS_KILLING);
            // A positive priority appends ", 得分+N" to the formatted message. For example, priority
            // 3 gives the formatted text followed by ", 得分+3". Zero or a negative priority leaves
            // the message bare.
            if (functionPriority > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(context.getString(R.string.linkxs, String.valueOf(getViewModel().getVirusApp().getValue())));
                sb.append(", 得分+");
                sb.append(functionPriority);
                str = sb.toString();
            } else {
                str = context.getString(R.string.linkxs, String.valueOf(getViewModel().getVirusApp().getValue()));
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getString(R.string.lbesec_virus_clean_result, viewModel.getVirusApp().value.toString())\n            }");
            }
            // The score for the current Wi-Fi SSID rises by 5 only when the store reports this
            // function as available on Wi-Fi.
            if (topFunctionScoreStore.isFunctionAvailableOnWifi(TopFunctionType.VIRUS_KILLING)) {
                String ssid = WifiManager.Companion.getInstance().getWifiManager().getConnectionInfo().getSSID();
                Intrinsics.checkNotNullExpressionValue(ssid, "currentSsid");
                topFunctionScoreStore.addScore(ssid, 5);
            }
            // Marks the function as used and records the current epoch milliseconds before
            // navigation, so the store is updated even if starting the activity fails afterwards.
            topFunctionScoreStore.markFunctionUsed(TopFunctionType.VIRUS_KILLING);
            topFunctionScoreStore.saveFunctionUseTime(TopFunctionType.VIRUS_KILLING, System.currentTimeMillis());
            // An insertion-ordered extras map, passed to the result item with a single
            // "status"="need" entry.
            Map map = new LinkedHashMap();
            map.put("status", "need");
            LOptResultActivity.Companion resultCompanion = LOptResultActivity.companion;
            Context currentContext = getContext();
            Intrinsics.checkNotNull(currentContext);
            Intrinsics.checkNotNullExpressionValue(currentContext, "context!!");
            resultCompanion.start(currentContext, new ResultTextItem(str, R.string.linkxt, KOptResultType.VIRUS_KILLING, "antivirus_page", map, KOptResultAdConfig.Companion.getAntivirus()));
            // Finishing the host activity removes the scan screen once the result screen has
            // started. This step is skipped if the fragment has no activity.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.linkbo;
    }

    @Override
    public Class<AntiVirusViewModel> getViewModelClass() {
        return AntiVirusViewModel.class;
    }
}
