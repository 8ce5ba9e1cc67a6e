/*
 * A dialog that asks the user to grant usage access. createView inflates the layout, wires the
 * close icon and the action button, colors the app name inside the tip text, and logs a show
 * event. Close logs an event, runs onCloseCallback and dismisses the dialog. Grant logs an event,
 * opens the usage-access settings and runs onGrantCallback, but leaves the dialog open. Both
 * callbacks are optional and are read at click time.
 */
package app.traffic.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.smoothandroid.server.ctslink.R;

import app.databinding.BaseAppItemBinding;
import app.permission.ViewUtils;

import app.analytics.Analytics;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrafficDialog extends BaseDialog {
    /**
     * Set in createView; null before it runs.
     */
    public BaseAppItemBinding binding;
    /**
     * May be null, in which case closing only dismisses the dialog.
     */
    public Function0<Unit> onCloseCallback;
    public Function0<Unit> onGrantCallback;

    public final Function0<Unit> getOnCloseCallback() {
        return this.onCloseCallback;
    }

    public final Function0<Unit> getOnGrantCallback() {
        return this.onGrantCallback;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = (BaseAppItemBinding) DataBindingUtil.inflate(inflater, R.layout.linkb7, null, false);
        BaseAppItemBinding b = this.binding;
        if (b != null) {
            // The lambdas pass this to the static handlers so they can reach the dialog's
            // callbacks and dismiss it.
            b.iconImage.setOnClickListener(view -> onCloseClicked(this, view));
            b.actionButton.setOnClickListener(view -> onGrantClicked(this, view));
            ViewUtils.applyTouchFeedback(b.iconImage);
            ViewUtils.applyTouchFeedback(b.actionButton);
            String appName = requireActivity().getString(R.string.linkbd);
            Intrinsics.checkNotNullExpressionValue(appName, "requireActivity().getString(R.string.lbesec_app_name)");
            // The app name is inserted into the tip, then searched for so that only that part is
            // colored.
            String fullText = requireActivity().getString(R.string.linkwl, appName);
            Intrinsics.checkNotNullExpressionValue(fullText, "requireActivity().getString(R.string.lbesec_traffic_grant_tip, appName)");
            // Case-sensitive search from index 0 for the first match; if it is not found (-1),
            // contentText keeps the layout's own text.
            int startIndex = StringsKt.indexOf((CharSequence) fullText, appName, 0, false);
            if (startIndex >= 0) {
                SpannableString spannableString = new SpannableString(fullText);
                // The span covers startIndex up to startIndex + length: a name at index 5 with 8
                // characters colors characters 5 to 12.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.linkv)), startIndex, appName.length() + startIndex, 33);
                b.contentText.setText(spannableString);
            }
        }
        // Logged on every createView call.
        Analytics.logEvent("event_network_monitor_open_page_show");
        BaseAppItemBinding bV = this.binding;
        Intrinsics.checkNotNull(bV);
        View root = bV.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    public static final void onCloseClicked(TrafficDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Analytics.logEvent("event_network_monitor_open_page_close");
        Function0<Unit> onCloseCallback = dialog.getOnCloseCallback();
        if (onCloseCallback != null) {
            onCloseCallback.invoke();
        }
        // The callback runs first, while the dialog is still showing.
        dialog.dismiss();
    }

    public static final void onGrantClicked(TrafficDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Analytics.logEvent("event_network_monitor_open_page_click");
        Context context = dialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
        // The dialog is not dismissed here; it stays open after the user returns from settings.
        dialog.openUsageSettings(context);
        Function0<Unit> onGrantCallback = dialog.getOnGrantCallback();
        if (onGrantCallback != null) {
            onGrantCallback.invoke();
        }
    }

    public final void setOnCloseCallback(Function0<Unit> function0) {
        this.onCloseCallback = function0;
    }

    public final void setOnGrantCallback(Function0<Unit> function0) {
        this.onGrantCallback = function0;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public final void openUsageSettings(Context context) {
        // Starts the system Settings screen for usage access from the given activity context.
        context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
    }
}
