/*
 * Builds the about screen's data. loadItems sets a title containing the install day count and
 * publishes a fixed, ordered row list through LiveData for the fragment to observe. The order is
 * feedback, agreement, privacy policy, an optional ad setup row, then the update row, whose right
 * text is a formatted version string. A preference decides whether the ad setup row appears, and
 * hiding it also turns recommendations off.
 */
package app.about.viewmodel;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.bun.miitmdid.content.ContextKeeper;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.about.model.AboutItemType;
import com.smoothandroid.server.ctslink.R;

import app.about.item.AboutItem;
import app.base.ui.BaseViewModel;

import lib.config.policy.PreferenceProvider;
import lib.recommend.RecommendManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class AboutViewModel extends BaseViewModel {
    public final ObservableField<String> titleText = new ObservableField<>();
    public final MutableLiveData<List<AboutItem>> items = new MutableLiveData<>();

    // Days from the start of the install day to the end of today, a started day counting as whole
    public final int getInstallDays() {
        long days;
        int extraDay;
        try {
            PackageInfo packageInfo = ContextKeeper.getApplicationContext().getPackageManager()
                    .getPackageInfo(App.Companion.getApp().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackageInfo(App.getApp().packageName, 0)");
            long firstInstallTime = packageInfo.firstInstallTime;
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(firstInstallTime);
            String gMTString = instance.getTime().toGMTString();
            // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. The install
            // instant is moved to midnight of its day, with milliseconds left as they were.
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            Calendar instance2 = Calendar.getInstance();
            instance2.setTimeInMillis(System.currentTimeMillis());
            // The current time is moved to 23:59:59 of today, so the span always ends just short
            // of the next midnight.
            instance2.set(11, 23);
            instance2.set(12, 59);
            instance2.set(13, 59);
            days = (instance2.getTimeInMillis() - instance.getTimeInMillis()) / 86400000L;
            long remainder = (instance2.getTimeInMillis() - instance.getTimeInMillis()) % 86400000L;
            Log.d("About", "first install time:" + gMTString + " days:" + days + " remainderDays:" + remainder);
            // Example: installed at 10:00 two days ago and now 15:00 gives a span from midnight to
            // 23:59:59 two days later. days is then 2, the remainder is about 86399000 ms, and 3
            // is returned. An install earlier today gives 0 plus 1, which is 1.
            extraDay = remainder > 0L ? 1 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package info cannot be found, the count is 0 days instead of an error.
            return 0;
        }
        return (int) (days + extraDay);
    }

    public final MutableLiveData<List<AboutItem>> getItems() {
        return this.items;
    }

    public final void loadItems() {
        // The day count is formatted into the title string resource as an integer argument.
        this.titleText.set(App.Companion.getApp().getString(R.string.linkd, Integer.valueOf(getInstallDays())));
        ArrayList<AboutItem> arrayList = new ArrayList<>();
        AboutItemType aboutItemType = AboutItemType.FEED_BACK;
        String string = App.Companion.getApp().getString(R.string.linkxl);
        Intrinsics.checkNotNullExpressionValue(string, "App.getApp().getString(R.string.lbesec_user_feedback)");
        arrayList.add(new AboutItem(aboutItemType, string, null, 4, null));
        AboutItemType aboutItemType2 = AboutItemType.AGREEMENT;
        String string2 = App.Companion.getApp().getString(R.string.linkxk);
        Intrinsics.checkNotNullExpressionValue(string2, "App.getApp().getString(R.string.lbesec_user_agreement)");
        arrayList.add(new AboutItem(aboutItemType2, string2, null, 4, null));
        AboutItemType aboutItemType3 = AboutItemType.PRIVACY_POLICY;
        String string3 = App.Companion.getApp().getString(R.string.linkr0);
        Intrinsics.checkNotNullExpressionValue(string3, "App.getApp().getString(R.string.lbesec_privacy_policy)");
        arrayList.add(new AboutItem(aboutItemType3, string3, null, 4, null));
        // When the switch row is hidden, recommendations are disabled again each time the list
        // loads.
        if (isRecommendSwitchShown()) {
            AboutItemType aboutItemType4 = AboutItemType.FEED_USE;
            String string4 = App.Companion.getApp().getString(R.string.linktx);
            Intrinsics.checkNotNullExpressionValue(string4, "App.getApp().getString(R.string.lbesec_setting_use_title)");
            arrayList.add(new AboutItem(aboutItemType4, string4, null, 4, null));
        } else {
            RecommendManager.getInstance().setRecommendEnabled(false);
        }
        AboutItemType aboutItemType5 = AboutItemType.UPDATE;
        String string5 = App.Companion.getApp().getString(R.string.linkfr);
        Intrinsics.checkNotNullExpressionValue(string5, "App.getApp().getString(R.string.lbesec_cur_version)");
        App.Companion companion = App.Companion;
        String string6 = companion.getApp().getString(R.string.linkc, "1.0.7369");
        Intrinsics.checkNotNullExpressionValue(string6, "App.getApp().getString(R.string.lbesec_about_app_version, BuildConfig.VERSION_NAME)");
        arrayList.add(new AboutItem(aboutItemType5, string5, string6));
        // setValue must run on the main thread; here loadItems is called from the fragment's
        // initViews.
        this.items.setValue(arrayList);
    }

    public final boolean isRecommendSwitchShown() {
        // A missing key counts as shown, so the row appears until the preference is written as
        // false.
        return PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("is_show_allow_recommend_switch", true);
    }
}
