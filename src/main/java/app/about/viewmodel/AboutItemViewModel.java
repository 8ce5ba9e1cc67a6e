/*
 * Adapts one about item for data binding and handles its tap. Title, right text and an update flag
 * are copied once into observable fields at construction, so later changes to the source item are
 * not seen. onItemClick dispatches on the item type. Feedback and ad setup start activities from
 * the tapped view's context. Agreement and privacy policy open a web address through openUrl with
 * the application context. Update only records an event.
 */
package app.about.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.about.activity.AdSetUpActivity;
import com.zalsarix.server.ctselves.function.about.activity.FeedBackActivity;
import com.zalsarix.server.ctselves.function.about.model.AboutItemType;
import com.smoothandroid.server.ctslink.R;

import app.about.item.AboutItem;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AboutItemViewModel {
    public ObservableField<String> title;
    public AboutItemType type;
    public ObservableField<String> rightText;
    public ObservableField<Boolean> isUpdate;

    public AboutItemViewModel(AboutItem aboutItem) {
        Intrinsics.checkNotNullParameter(aboutItem, "item");
        this.title = new ObservableField<>(aboutItem.getName());
        this.type = aboutItem.getType();
        this.rightText = new ObservableField<>(aboutItem.getRightText());
        // True only for the UPDATE type; every other type gets false.
        this.isUpdate = new ObservableField<>(Boolean.valueOf(this.type == AboutItemType.UPDATE));
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final ObservableField<String> getRightText() {
        return this.rightText;
    }

    public final ObservableField<Boolean> getUpdateFlag() {
        return this.isUpdate;
    }

    public final void onItemClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("AboutItem", Intrinsics.stringPlus("about ", this.type));
        // A type with no branch below gets only the debug log line.
        AboutItemType aboutItemType = this.type;
        if (aboutItemType == AboutItemType.UPDATE) {
            Analytics.logEvent("event_renew_click");
        } else if (aboutItemType == AboutItemType.FEED_BACK) {
            FeedBackActivity.Companion companion = FeedBackActivity.Companion;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            companion.start(context);
            Analytics.logEvent("event_setting_feedback_click");
        } else if (aboutItemType == AboutItemType.AGREEMENT) {
            App.Companion companion2 = App.Companion;
            // The address comes from a string resource and is opened from the application context,
            // not from the view's context.
            openUrl(companion2.getApp(), companion2.getApp().getString(R.string.linkw3));
            Analytics.logEvent("event_service_policy_click");
        } else if (aboutItemType == AboutItemType.PRIVACY_POLICY) {
            App.Companion companion3 = App.Companion;
            openUrl(companion3.getApp(), companion3.getApp().getString(R.string.linkr1));
            Analytics.logEvent("event_privacy_policy_click");
        } else if (aboutItemType == AboutItemType.FEED_USE) {
            // Unlike the other branches, this one logs the event before the activity starts.
            Analytics.logEvent("event_setting_config_click");
            AdSetUpActivity.Companion companion4 = AdSetUpActivity.Companion;
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            companion4.start(context2);
        }
    }

    public final void openUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK, since the context may be the application
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app can handle the address, the exception is caught and printed, so the tap does
        // nothing instead of crashing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
