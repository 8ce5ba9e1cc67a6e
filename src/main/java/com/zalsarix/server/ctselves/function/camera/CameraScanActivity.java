/*
 * Runs a timed Bluetooth discovery screen, then opens the camera-check result screen with the
 * devices it found. init reads the source extra, sets the progress bar maximum, starts the Lottie
 * animation, starts discovery and registers the receiver. It then posts scanRunnable, which adds
 * one progress step per interval. The receiver collects named devices into results, putting names
 * that contain CAMERA first. When the bar reaches its max (10 steps of 1000 ms), results and
 * source are handed to LCameraCheckResultActivity through runOrDeferTask. onDestroy drops pending
 * callbacks, stops discovery and unregisters the receiver.
 */
package com.zalsarix.server.ctselves.function.camera;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.common.base.BaseBackActivity;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.utils.ViewExtensionsKt;
import com.smoothandroid.server.ctslink.R;

import app.databinding.TitleLottieBaseBinding;
import device.scan.BluetoothIconMapper;
import device.scan.CameraDevice;
import device.scan.ResultAdViewModel;
import app.analytics.Analytics;
import app.analytics.JsonBuilder;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class CameraScanActivity extends BaseBackActivity<ResultAdViewModel, TitleLottieBaseBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Written by the receiver and read by scanRunnable; both run on the main thread, the runnable
     * through the main-looper handler.
     */
    public final ArrayList<CameraDevice> results = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run advances the bar by one and reposts itself until the bar is full, so with max 10
     * and 1000 ms the result opens after about ten seconds.
     */
    public final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            ProgressBar progressBar = getBinding().progressBar;
            progressBar.setProgress(progressBar.getProgress() + 1);
            if (getBinding().progressBar.getProgress() >= getBinding().progressBar.getMax()) {
                // When isCancelClicked is true, the runnable returns without reposting, so it
                // neither opens the result nor ticks again.
                if (isCancelClicked()) {
                    return;
                }
                runOrDeferTask(() -> {
                    LCameraCheckResultActivity.Companion.start(CameraScanActivity.this, results, source);
                    finish();
                });
            } else {
                handler.postDelayed(this, scanIntervalMs);
            }
        }
    };
    /**
     * Declared after scanRunnable, but the runnable reads it only when it runs, after
     * construction, so it sees 1000.
     */
    public final long scanIntervalMs = 1000L;
    public int maxProgress = 10;
    public String source = "";
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        // Deduplicates by name, not address, so two devices with the same name produce one entry.
        public ArrayList<String> foundNames = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "android.bluetooth.device.action.FOUND":
                    BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    if (device == null) {
                        return;
                    }
                    String name = device.getName();
                    // Devices with no name or an empty name are ignored.
                    if (name != null && name.length() != 0 && !foundNames.contains(name)) {
                        // Uppercasing makes the match case-insensitive: "Hall Camera" becomes
                        // "HALL CAMERA" and matches.
                        String upperName = name.toUpperCase();
                        // Devices whose name mentions a camera are listed first.
                        if (StringsKt.indexOf(upperName, "CAMERA", 0, false) >= 0) {
                            CameraDevice cameraDevice = new CameraDevice(R.drawable.linkfv, name,
                                    "mac:" + device.getAddress());
                            // Inserting at index 0 places each newer camera match ahead of earlier
                            // ones.
                            results.add(0, cameraDevice);
                        } else {
                            CameraDevice cameraDevice = new CameraDevice(
                                    BluetoothIconMapper.INSTANCE.getIconRes(device.getBluetoothClass()), name,
                                    "mac:" + device.getAddress());
                            results.add(cameraDevice);
                        }
                        foundNames.add(name);
                    }
                    break;
                // Discovery start and finish, like state changes, fall through to default and are
                // ignored.
                case "android.bluetooth.adapter.action.DISCOVERY_STARTED":
                case "android.bluetooth.adapter.action.DISCOVERY_FINISHED":
                default:
                    break;
            }
        }
    };

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, String location) {
            Intent intent = new Intent(context, CameraScanActivity.class);
            intent.putExtra("source", location);
            // A context that is not an Activity has no task to launch into, so the new-task flag
            // is added.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // The click event is logged with the same location that is passed as the source extra.
            trackClick(location);
        }

        public final void trackClick(String str) {
            JsonBuilder builder = new JsonBuilder();
            builder.put("location", str);
            Analytics.logEventWithParams("event_network_devices_click", builder.build());
        }
    }

    public static void start(Context context, String location) {
        Companion.start(context, location);
    }

    public final void readSource(Intent intent) {
        String stringExtra = intent.getStringExtra("source");
        // A missing extra leaves source as an empty string rather than null.
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.source = stringExtra;
    }

    public final void startScan() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!defaultAdapter.isDiscovering()) {
            defaultAdapter.startDiscovery();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.setPriority(1000);
        registerReceiver(this.receiver, intentFilter);
    }

    /**
     * Unregisters the receiver that startScan registered, so it must run only after startScan;
     * here it runs from onDestroy.
     */
    public final void stopScan() {
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        unregisterReceiver(this.receiver);
        LottieAnimationView lottieAnimationView = ((TitleLottieBaseBinding) getBinding()).lottie;
        ViewExtensionsKt.stopAnimationIfPlaying(lottieAnimationView);
    }

    @Override
    public BaseBackActivity.SourceProvider createSourceProvider() {
        // Tags this page with the source "network_devices_page".
        return new NetworkDevicesPageConfig();
    }

    @Override
    public BaseBackActivity.AdIdProvider createAdIdProvider() {
        return KOptResultAdConfig.Companion.getNetworkDefense();
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            readSource(intent);
        }
        ((TitleLottieBaseBinding) getBinding()).progressBar.setMax(this.maxProgress);
        ((TitleLottieBaseBinding) getBinding()).lottie.playAnimation();
        startScan();
        // The first progress step happens one interval after init, not immediately.
        this.handler.postDelayed(this.scanRunnable, this.scanIntervalMs);
        Analytics.logEvent("event_network_devices_page_show");
        scheduleTimeout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post, including scanRunnable, so the result screen
        // cannot open after the activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        stopScan();
    }

    @Override
    public int getBindLayout() {
        return R.layout.linkg;
    }

    @Override
    public Class<ResultAdViewModel> getViewModelClass() {
        return ResultAdViewModel.class;
    }
}
