/*
 * Lock-screen page that shows the current time as HH:mm, a month-day date with the weekday, an
 * optional logo and shortcut buttons. The time refreshes itself: updateTime writes the clock and
 * posts message 1026 one second later to the main-looper handler. The handler's callback calls
 * updateTime again, and this loop runs until onDestroyView clears the handler's queue. A click on
 * a registered shortcut, while the host is alive, starts the matching activity and then finishes
 * the host activity.
 */
package app.lockscreen.clock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zenralix.matrix.SystemInfo;
import com.zalsarix.server.ctselves.function.camera.CameraScanActivity;
import com.zalsarix.server.ctselves.function.hardware.LHardwareOptActivity;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityActivity;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseBindingFragment;
import app.base.ui.BaseViewModel;
import app.databinding.BaseItemBinding;
import app.permission.FragmentContexts;
import app.permission.LocationSettings;
import app.permission.WeekdayFormatter;
import app.analytics.Analytics;
import lib.config.policy.PreferenceProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LockScreenDateFragment extends BaseBindingFragment<BaseViewModel, BaseItemBinding> implements View.OnClickListener {
    /**
     * Uses the default locale, unlike the date format in updateDate, which fixes Locale.US.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            return LockScreenDateFragment.handleMessage(LockScreenDateFragment.this, message);
        }
    });

    public static final boolean handleMessage(LockScreenDateFragment lockScreenDateFragment, Message message) {
        Intrinsics.checkNotNullParameter(lockScreenDateFragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "p0");
        if (message.what == 1026) {
            lockScreenDateFragment.updateTime();
        }
        // Returning false lets the Handler also run its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }

    @Override
    public void initViews() {
        SystemInfo.offsetByStatusBar(getBinding().numberText, true);
        SystemInfo.offsetByStatusBar(getBinding().iconView, true);
        if (SystemInfo.isActivityAlive(getActivity())) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            SystemInfo.setStatusBarDarkText(activity, false);
        }
        getBinding().imgRocket.setOnClickListener(this);
        getBinding().imgCameraCheck.setOnClickListener(this);
        getBinding().statePromotion.setOnClickListener(this);
        // updateTime is called once here to start the one-second refresh loop; a second call would
        // start a parallel chain of messages.
        updateDate();
        updateTime();
        reportScreensaverShown();
        Context context = getContext();
        if (context != null) {
            // Loaded from assets each time views are set up; skipped when the fragment has no
            // context.
            Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "font/BebasNeue-Regular.ttf");
            getBinding().numberText.setTypeface(createFromAsset);
            getBinding().notFoundText.setTypeface(createFromAsset);
        }
        // Logo stays hidden unless the page_default preferences set lockscreen_logo_show to true.
        if (PreferenceProvider.getInstance().getPreferences("page_default").getBoolean("lockscreen_logo_show", false)) {
            getBinding().iconView.setVisibility(View.VISIBLE);
        } else {
            getBinding().iconView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (!SystemInfo.isActivityAlive(getActivity())) {
            return;
        }
        // A click whose id matches no case, or whose activity lookup returns null, still reaches
        // the finish below.
        switch (view.getId()) {
            case R.id.img_camera_check:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Without Bluetooth on, location on and fine-location permission, the camera
                    // shortcut opens MainActivity instead of the scan screen.
                    if (isBluetoothAndLocationReady()) {
                        CameraScanActivity.Companion.start(activity, "home");
                        break;
                    } else {
                        MainActivity.Companion.start(activity);
                        break;
                    }
                }
                break;
            case R.id.img_rocket:
                FragmentActivity rocketActivity = getActivity();
                if (rocketActivity != null) {
                    LHardwareOptActivity.launcher.start(rocketActivity);
                    break;
                }
                break;
            case R.id.img_speed:
                FragmentActivity speedActivity = getActivity();
                if (speedActivity != null) {
                    LNetworkVelocityActivity.Companion.start(speedActivity, "home");
                    break;
                }
                break;
        }
        // Every click that passes the alive check ends here, closing the host whether or not an
        // activity was started.
        Activity hostActivity = getActivity();
        Intrinsics.checkNotNull(hostActivity);
        hostActivity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending 1026 message so the refresh loop stops and no update touches the
        // destroyed binding.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final boolean isBluetoothAndLocationReady() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // No default adapter means the device has no Bluetooth, which counts as not ready.
        if (defaultAdapter == null) {
            return false;
        }
        // A result of 0 is PERMISSION_GRANTED; all three conditions must hold.
        return defaultAdapter.isEnabled() && LocationSettings.isLocationEnabled(FragmentContexts.resolveContext(this)) && ContextCompat.checkSelfPermission(FragmentContexts.resolveContext(this), "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public final void reportScreensaverShown() {
        Analytics.logEvent("event_screensaver_info_show");
    }

    public final void updateTime() {
        getBinding().notFoundText.setText(this.timeFormat.format(new Date()));
        // Each call schedules exactly one follow-up, keeping one message in flight per running
        // loop.
        this.handler.sendEmptyMessageDelayed(1026, 1000);
    }

    @SuppressLint({"SetTextI18n"})
    public void updateDate() {
        // Month and day markers with Locale.US digits, e.g. month 3, day 5 gives 03月05日, followed
        // by two spaces and the weekday text.
        String format = new SimpleDateFormat("MM月dd日", Locale.US).format(new Date(System.currentTimeMillis()));
        getBinding().numberText.setText(format + "  " + WeekdayFormatter.instance.formatWeekday());
    }

    @Override
    public int getBindLayout() {
        return R.layout.linkv;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
}
