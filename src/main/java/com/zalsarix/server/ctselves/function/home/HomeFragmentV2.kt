/*
 * Drives the home tab. The top card shows Wi-Fi connection and security-scan results, and a grid
 * of tool cards below it opens other screens once permission checks pass. initViews connects the
 * activity-scoped shared view model, the click listeners and the HomeViewModelV2 state stream, and
 * bindUi redraws the card for each ScanState it receives. Permission requests use code 111 for
 * location, 112 for storage and 113 for location before the camera scan. Those codes return
 * through onActivityResult or the shared requestCodeLiveData and all end up in handleRequestCode.
 * The flags paused, permissionAsked, visibleToUser and scanFinished decide when an automatic scan
 * may start and when the one-time guides may appear.
 */
package com.zalsarix.server.ctselves.function.home

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.zalsarix.server.ctselves.function.about.activity.AboutActivity
import com.zalsarix.server.ctselves.function.camera.CameraScanActivity
import com.zalsarix.server.ctselves.function.clean.CleanActivity
import com.zalsarix.server.ctselves.function.networkdetail.LNetworkDetailActivity
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityActivity
import com.zalsarix.server.ctselves.function.power.PowerSavingActivity
import com.zalsarix.server.ctselves.function.safetyopt.LWifiSafetyActivity
import com.zalsarix.server.ctselves.function.traffic.LbesecTrafficActivity
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils
import com.zalsarix.server.ctselves.utils.hideKeyboard
import com.smoothandroid.server.ctslink.R
import app.analytics.Analytics
import app.base.ui.BaseBindingFragment
import app.databinding.HomeContentBinding
import app.dialog.LocationPermissionDialog
import app.dialog.WriteStoragePermission
import app.permission.AppPrefs
import app.permission.ClickThrottle
import app.permission.DebugLogger
import app.permission.LocationSettings
import app.permission.resolveContext
import app.wifi.home.HollowGuideHelper
import app.wifi.home.WifiScanCache
import app.wifi.dialog.AccNetGuideDialog
import app.wifi.dialog.BluetoothOpenDialog
import app.wifi.connection.SafetyItemInfo
import shared.link.app.core.function.main.MainViewModel as SharedViewModel
import app.permission.DensityUtils
import android.content.res.Resources
import app.util.ClickFilter

class HomeFragmentV2 : BaseBindingFragment<HomeViewModelV2, HomeContentBinding>() {

    /**
     * Starts as true, so retrySecurityCheck does nothing until the first onResume clears it.
     */
    private var paused = true
    /**
     * Only the shared timerLiveData sets this. Until it does, Connected states that need a new
     * scan leave the button disabled and start no scan.
     */
    private var permissionAsked = false
    /**
     * True only while the shared tab value is exactly "home". Both guides check it.
     */
    private var visibleToUser = false
    /**
     * Set when a Danger state, or a Connected state with a recent cached scan, is bound. The shown
     * code never clears it, and showWifiScanGuide requires it.
     */
    private var scanFinished = false
    /**
     * Holds the item whose safety screen was just opened. The next onResume reads it once and then
     * clears it.
     */
    private var pendingItem: SafetyItemInfo? = null
    /**
     * The dialog fields are kept so a new dialog can dismiss the old one first and so onDestroy
     * can dismiss whatever is still open.
     */
    private val guideOverlay = HollowGuideHelper()
    private var guideDialog: AccNetGuideDialog? = null
    private var sharedViewModel: SharedViewModel? = null
    private var locationPermissionDialog: LocationPermissionDialog? = null
    private var sdcardPermissionDialog: WriteStoragePermission? = null
    private var deviceGuideDialog: BluetoothOpenDialog? = null

    override fun getBindLayout(): Int = R.layout.linkbj

    override fun getViewModelClass(): Class<HomeViewModelV2> = HomeViewModelV2::class.java

    override fun initViews() {
        // The context is given to the view model before startListening runs at the end of this
        // method.
        viewModel.context = context
        // Scoping to the activity gives this fragment the same instance as other fragments of that
        // activity. When there is no activity the field stays null and none of the three observers
        // below is registered.
        sharedViewModel = activity?.let { ViewModelProvider(it).get(SharedViewModel::class.java) }
        // Permission results that the activity posts here go through the same dispatch as
        // onActivityResult.
        sharedViewModel?.requestCodeLiveData?.observe(this) {
            logWifiEvent("onRequestPermissionsResult")
            handleRequestCode(it)
        }
        sharedViewModel?.tabLiveData?.observe(this) {
            logWifiEvent("tab:$it")
            // Any tab value other than "home" marks the fragment hidden. Switching back to home
            // gives both guides another chance to show.
            visibleToUser = (it == "home")
            if (visibleToUser) {
                showWifiScanGuide()
                showWifiAccGuide()
            }
        }
        sharedViewModel?.timerLiveData?.observe(this) {
            // The timer emission unlocks automatic scans. refreshToolCards then calls
            // viewModel.refresh, which can produce a new Connected state that now gets past the
            // permissionAsked check.
            permissionAsked = true
            refreshToolCards()
        }
        // The spacer is sized to the status bar height.
        binding.spacerView1.layoutParams.height = SystemInfo.getStatusBarHeight(resolveContext())
        binding.apply {
            toolCameraCheck.hideKeyboard()
            toolSavePower.hideKeyboard()
            toolWifiManage.hideKeyboard()
            toolNetFlow.hideKeyboard()
            toolNetSpeed.hideKeyboard()
            toolGarbage.hideKeyboard()
            ivSet.hideKeyboard()
            wifiStateButton.hideKeyboard()
            toolCameraCheck.setOnClickListener {
                Analytics.logEventParam("event_camera_check_click", "location", "home")
                checkBluetoothAndOpenCamera()
            }
            toolSavePower.setOnClickListener {
                Analytics.logEventParam("event_battery_saving_click", "location", "home")
                PowerSavingActivity.Companion.start(resolveContext(), "home")
            }
            toolWifiManage.setOnClickListener {
                Analytics.logEventParam("event_wifi_manage_click", "location", "home")
                openWifiList()
            }
            toolNetFlow.setOnClickListener {
                Analytics.logEventParam("event_network_monitor_click", "location", "home")
                LbesecTrafficActivity.Companion.start(resolveContext())
            }
            toolNetSpeed.setOnClickListener {
                Analytics.logEventParam("event_speed_test_click", "location", "home")
                LNetworkVelocityActivity.Companion.start(requireActivity(), "home")
            }
            // startCleanFlow logs its own click event before checking the storage permission.
            toolGarbage.setOnClickListener { startCleanFlow() }
            ivSet.setOnClickListener {
                Analytics.logEventParam("event_setting_click", "location", "home")
                AboutActivity.Companion().start(resolveContext())
            }
        }
        // Each ScanState the view model posts is rendered by bindUi.
        viewModel.stateLiveData.observe(this) { bindUi(it) }
        viewModel.startListening()
        Analytics.logEvent("event_home_show")
    }

    override fun onResume() {
        super.onResume()
        // Cleared before refreshToolCards, so a Connected state rebound during this resume can
        // start an automatic scan.
        paused = false
        pendingItem?.let {
            // The connected state is restored only when the cache reports scanning as paused.
            // pendingItem is cleared in either case, so it is handled a single time.
            if (WifiScanCache.isScanPaused()) {
                WifiScanCache.setScanPaused(false)
                viewModel.setConnectedState(it)
            }
            pendingItem = null
        }
        // Runs on every resume, for example after returning from system settings or a permission
        // screen. It rebuilds the card texts and asks the view model for a fresh state.
        refreshToolCards()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each held dialog is dismissed so none outlives the fragment.
        guideDialog?.dismissSafely()
        locationPermissionDialog?.dismissSafely()
        deviceGuideDialog?.dismissSafely()
        sdcardPermissionDialog?.dismissSafely()
    }

    /**
     * resultCode and data are ignored. The request code alone picks the follow-up action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleRequestCode(requestCode)
    }

    /**
     * 111 only refreshes. 112 reloads the file data provider and then opens cleaning. 113
     * refreshes and then opens the camera scan. Each follow-up checks the permission again, so a
     * denied request goes no further. Any other code is ignored.
     */
    fun handleRequestCode(requestCode: Int) {
        when (requestCode) {
            111 -> refreshToolCards()
            112 -> {
                stopFileProvider()
                openCleanIfGranted()
            }
            113 -> {
                refreshToolCards()
                openCameraScanIfGranted()
            }
        }
    }

    fun isPermissionAsked(): Boolean? = permissionAsked

    /**
     * Called from the Connected branch of bindUi when the key has no recent scan. It silently
     * returns while paused or before the timer has set permissionAsked. For example, a Connected
     * state bound before the timer fires starts nothing, and a later state bound after the timer
     * does start the scan.
     */
    fun retrySecurityCheck(item: SafetyItemInfo) {
        logWifiEvent("isPermissionAsked:${isPermissionAsked()}")
        if (paused) {
            return
        }
        if (isPermissionAsked() != true) {
            return
        }
        Analytics.logEventParam("event_security_check_click", "location", "home")
        viewModel.startAutoScan(item)
    }

    /**
     * Each branch sets texts, drawables and click targets for one ScanState, on top of the
     * baseline described inside.
     */
    fun bindUi(state: HomeViewModelV2.ScanState) {
        logWifiEvent("bindUi:$state")
        // Every state starts from the same baseline. That way a state never inherits visibility
        // left over from the previous one.
        binding.apply {
            animationView.setVisibility(View.GONE)
            loadingAnimation.setVisibility(View.GONE)
            imageView3.setVisibility(View.VISIBLE)
            imageView2.setVisibility(View.VISIBLE)
            textView6.setVisibility(View.VISIBLE)
            wifiStateButton.setVisibility(View.VISIBLE)
            // Idle and Disabled differ only in texts, the imageView3 drawable and the button
            // action. Idle refreshes the view model, while Disabled opens the Wi-Fi list.
            if (state == HomeViewModelV2.ScanState.Idle) {
                textView6.text = getString(R.string.linkpc)
                wifiStateButton.text = getString(R.string.linkpb)
                wifiStateButton.isEnabled = true
                setButtonsClickListener { viewModel.refresh() }
                textView4.text = getString(R.string.linkz0)
                textView3.text = "-"
                textView2.text = "-"
                textView1.text = "-"
                relativeLayout2.setBackgroundResource(R.drawable.linkdx)
                imageView2.setImageResource(R.drawable.linkdw)
                imageView3.setImageResource(R.drawable.linkdz)
                linearLayout.setOnClickListener { openWifiList() }
                showWifiAccGuide()
            } else if (state == HomeViewModelV2.ScanState.Disabled) {
                textView6.text = getString(R.string.linkex)
                wifiStateButton.text = getString(R.string.linkve)
                wifiStateButton.isEnabled = true
                textView4.text = getString(R.string.linkz0)
                textView3.text = "-"
                textView2.text = "-"
                textView1.text = "-"
                relativeLayout2.setBackgroundResource(R.drawable.linkdx)
                imageView2.setImageResource(R.drawable.linkdw)
                imageView3.setImageResource(R.drawable.linkdy)
                linearLayout.setOnClickListener { openWifiList() }
                setButtonsClickListener { openWifiList() }
                showWifiAccGuide()
            } else if (state == HomeViewModelV2.ScanState.Unavailable) {
                // The Unavailable branch disables the button and sets no click listeners, so
                // listeners set by an earlier state stay attached to the three views.
                binding.loadingAnimation.setVisibility(View.VISIBLE)
                binding.imageView3.setVisibility(View.GONE)
                textView6.text = getString(R.string.linkf1)
                wifiStateButton.text = getString(R.string.linkez)
                wifiStateButton.isEnabled = false
                textView4.text = getString(R.string.linkz0)
                textView3.text = "-"
                textView2.text = "-"
                textView1.text = "-"
                relativeLayout2.setBackgroundResource(R.drawable.linke1)
                imageView2.setImageResource(R.drawable.linke0)
                imageView3.setImageResource(R.drawable.linkdy)
            } else if (state is HomeViewModelV2.ScanState.Error) {
                relativeLayout2.setBackgroundResource(R.drawable.linke1)
                loadingAnimation.setVisibility(View.VISIBLE)
                imageView3.setVisibility(View.GONE)
                imageView2.setVisibility(View.GONE)
                binding.animationView.setVisibility(View.VISIBLE)
                textView6.text = state.message
                wifiStateButton.text = getString(R.string.linkta)
                wifiStateButton.isEnabled = false
            } else if (state is HomeViewModelV2.ScanState.Danger) {
                // Marks the scan as finished so the scan guide is allowed to appear.
                scanFinished = true
                relativeLayout2.setBackgroundResource(R.drawable.linke1)
                // Appending "" gives a non-null String key. A null key becomes the text "null"
                // through Kotlin's String?.plus.
                val key = state.info.key + ""
                // The time, count and items are stored under the key. A later Connected state for
                // the same key can then reuse them through isRecentlyScanned and getDangerCount
                // instead of scanning again.
                WifiScanCache.saveScanTime(key)
                WifiScanCache.saveDangerCount(key, state.count)
                WifiScanCache.saveDangerItems(key, state.items)
                wifiStateButton.isEnabled = true
                // notifyDanger's result picks one of two text pairs. When true, the count shown is
                // read back from the cache. When false, it is state.count.
                if (WifiScanCache.notifyDanger(state.info, resolveContext())) {
                    textView6.text = getString(R.string.linkv4, WifiScanCache.getDangerCount(key))
                    wifiStateButton.text = getString(R.string.linkeb)
                } else {
                    textView6.text = getString(R.string.linkt_, state.count)
                    wifiStateButton.text = getString(R.string.linkpa)
                }
                imageView3.setImageResource(R.drawable.linke2)
                // This scan's items are passed directly, so the result screen does not need to
                // read them from the cache.
                setButtonsClickListener { showSecurityCheckResult(state.info, state.items, it) }
                showWifiScanGuide()
            } else if (state is HomeViewModelV2.ScanState.Checked) {
                relativeLayout2.setBackgroundResource(R.drawable.linke1)
                wifiStateButton.isEnabled = true
                textView6.text = getString(R.string.linkv4, state.count)
                wifiStateButton.text = getString(R.string.linkeb)
                wifiStateButton.isEnabled = true
                imageView3.setImageResource(R.drawable.linke3)
                setButtonsClickListener { showSecurityCheckResult(state.info, null, it) }
                Analytics.logEventParam("event_security_check_result", "location", "home")
            } else if (state is HomeViewModelV2.ScanState.Connected) {
                relativeLayout2.setBackgroundResource(R.drawable.linke1)
                val key = state.info.key + ""
                textView4.text = getString(R.string.linkyx)
                // With no name, the row shows a fixed label. A tap opens location settings or the
                // permission dialog, and does nothing once location is on and the permission is
                // granted.
                if (state.info.name().isNullOrEmpty()) {
                    textView3.text = getString(R.string.linkem)
                    textView2.text = formatSpeed(state.info.linkSpeed)
                    textView1.text = state.info.ipAddress
                    linearLayout.setOnClickListener {
                        if (!LocationSettings.isLocationEnabled(resolveContext())) {
                            LocationSettings.openLocationSettings(resolveContext())
                        } else if (ContextCompat.checkSelfPermission(resolveContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            showLocationPermissionDialog()
                        }
                    }
                } else {
                    textView3.text = state.info.name()
                    textView2.text = formatSpeed(state.info.linkSpeed)
                    textView1.text = state.info.ipAddress
                    linearLayout.setOnClickListener { openNetworkDetail(state.info) }
                }
                // A recent scan for this key is shown from cache without scanning again. Otherwise
                // the button is disabled and an automatic scan is attempted.
                if (WifiScanCache.isRecentlyScanned(key)) {
                    scanFinished = true
                    if (WifiScanCache.notifyDanger(state.info, resolveContext())) {
                        textView6.text = getString(R.string.linkv4, WifiScanCache.getDangerCount(key))
                        wifiStateButton.text = getString(R.string.linkeb)
                        imageView3.setImageResource(R.drawable.linke3)
                    } else {
                        textView6.text = getString(R.string.linkt_, WifiScanCache.getDangerCount(key))
                        wifiStateButton.text = getString(R.string.linkpa)
                        imageView3.setImageResource(R.drawable.linke2)
                    }
                    wifiStateButton.isEnabled = true
                    imageView2.setImageResource(R.drawable.linke0)
                    setButtonsClickListener { showSecurityCheckResult(state.info, null, it) }
                    showWifiScanGuide()
                } else {
                    textView6.text = getString(R.string.linkyy)
                    wifiStateButton.text = getString(R.string.linkyy)
                    wifiStateButton.isEnabled = false
                    retrySecurityCheck(state.info)
                }
            }
        }
    }

    /**
     * Rebinds all six tool cards, then asks the view model for a fresh state. Called on resume, on
     * timer ticks and after request codes 111 and 113.
     */
    fun refreshToolCards() {
        // Listening stops before the cards are rebound. The state is refreshed after them.
        viewModel.stopListening()
        bindToolCard(binding.toolCameraCheck, R.drawable.linke4, getString(R.string.linke0), getString(R.string.linke1))
        // Random.nextFloat is in [0, 1), so the value shown runs from "1.0" to "2.0" after
        // rounding. For example, 0.437 gives 1.437, which prints as "1.4". String.format uses the
        // default locale, so the decimal separator can be a comma.
        val cleanDesc = if (WifiScanCache.isNetworkCheckNeeded()) {
            getString(R.string.linkje)
        } else {
            getString(R.string.linkt5, String.format("%.1f", 1 + kotlin.random.Random.nextFloat()))
        }
        bindToolCard(binding.toolSavePower, R.drawable.linke5, getString(R.string.linkt1), cleanDesc)
        bindToolCard(binding.toolWifiManage, R.drawable.linke_, getString(R.string.linkev), getString(R.string.linkew))
        bindToolCardWithButton(binding.toolNetFlow, R.drawable.linke6, getString(R.string.linkjk), getString(R.string.linkjm), getString(R.string.linkjl))
        bindToolCardWithButton(binding.toolNetSpeed, R.drawable.linke9, getString(R.string.linknu), getString(R.string.linknw), getString(R.string.linknv))
        val garbageDesc = if (WifiScanCache.isGarbageCleaningEnabled()) {
            getString(R.string.linkjd)
        } else {
            getString(R.string.linkk3, String.format("%.1f", 1 + kotlin.random.Random.nextFloat()))
        }
        bindToolCardWithButton(binding.toolGarbage, R.drawable.linke7, getString(R.string.linkk1), garbageDesc, getString(R.string.linkk2))
        viewModel.refresh()
    }

    /**
     * Each child lookup is null-safe, so a card layout without one of these ids just skips that
     * field. Icon and title ids come from a different R class than desc.
     */
    fun bindToolCard(view: View, icon: Int, title: String, desc: String) {
        view.findViewById<ImageView>(com.kwad.sdk.R.id.icon)?.setImageResource(icon)
        view.findViewById<TextView>(com.kwad.sdk.R.id.title)?.text = title
        view.findViewById<TextView>(R.id.desc)?.text = desc
    }

    /**
     * Same as bindToolCard, plus the btn label for cards that have a button.
     */
    fun bindToolCardWithButton(view: View, icon: Int, title: String, desc: String, btn: String) {
        view.findViewById<ImageView>(com.kwad.sdk.R.id.icon)?.setImageResource(icon)
        view.findViewById<TextView>(com.kwad.sdk.R.id.title)?.text = title
        view.findViewById<TextView>(R.id.desc)?.text = desc
        view.findViewById<TextView>(R.id.btn)?.text = btn
    }

    /**
     * The checks run in order: bluetooth, location service, location permission, then the camera
     * scan. A device with no bluetooth adapter returns without any feedback. Code 113 makes
     * handleRequestCode open the scan after the permission is granted.
     */
    fun checkBluetoothAndOpenCamera() {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!adapter.isEnabled) {
            ToastUtils.showShort(getString(R.string.linkqj))
            showDeviceGuideDialog()
            return
        }
        if (!LocationSettings.isLocationEnabled(resolveContext())) {
            LocationSettings.openLocationSettings(resolveContext())
            ToastUtils.showShort(getString(R.string.linkqj))
        } else if (ContextCompat.checkSelfPermission(resolveContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showShort(getString(R.string.linkqj))
            showLocationPermissionDialog(113)
        } else {
            CameraScanActivity.start(resolveContext(), "home")
        }
    }

    /**
     * Handles code 113. It opens the scan only if the location permission was actually granted.
     */
    fun openCameraScanIfGranted() {
        if (ContextCompat.checkSelfPermission(resolveContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            CameraScanActivity.start(resolveContext(), "home")
        }
    }

    /**
     * Without storage permission, the dialog requests it under code 112, and handleRequestCode
     * then continues through openCleanIfGranted.
     */
    fun startCleanFlow() {
        Analytics.logEventParam("event_trash_clean_click", "location", "home")
        if (ContextCompat.checkSelfPermission(resolveContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            CleanActivity.Companion.start(resolveContext())
        } else {
            showSdcardPermissionDialog()
        }
    }

    fun openCleanIfGranted() {
        if (ContextCompat.checkSelfPermission(resolveContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            CleanActivity.Companion.start(resolveContext())
        }
    }

    /**
     * Any exception from reload is caught and printed, so handling code 112 still goes on to
     * openCleanIfGranted.
     */
    fun stopFileProvider() {
        try {
            FileDataProvider.getInstance().reload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the highlight guide at most once, and only after a finished scan, while home is the
     * visible tab and the activity is alive. The preference is written before the overlay is
     * shown.
     */
    fun showWifiScanGuide() {
        logWifiEvent("isScanFinish:$scanFinished")
        logWifiEvent("isVisibleToUser:$visibleToUser")
        if (!scanFinished) {
            return
        }
        if (!visibleToUser) {
            return
        }
        val activity = getActivity()
        if (!SystemInfo.isActivityAlive(activity)) {
            return
        }
        if (shouldShowGuide()) {
            AppPrefs.putBoolean("wifi_scan_guide_showed", true)
            // Scrolling to the top makes the fixed rectangle below line up with the status card.
            binding.scrollableView.scrollTo(0, 0)
            // Highlighted area around the wifi status card, below the status bar
            val rect = Rect().apply {
                // The rectangle is inset by DensityUtils.dp(10.0f) from both screen edges and
                // starts DensityUtils.dp(30.0f) below the status bar, with a height of
                // DensityUtils.dp(290.0f).
                left = DensityUtils.dp(10.0f)
                right = Resources.getSystem().displayMetrics.widthPixels - DensityUtils.dp(10.0f)
                top = SystemInfo.getStatusBarHeight(resolveContext()) + DensityUtils.dp(30.0f)
                bottom = top + DensityUtils.dp(290.0f)
            }
            guideOverlay.showHollowGuide(
                activity,
                rect,
                {
                    // The first callback removes the overlay and clicks the Wi-Fi button, which
                    // runs whatever listener the current state set. Both callbacks re-enable
                    // scrolling.
                    binding.scrollableView.setScroll(true)
                    Analytics.logEvent("event_guide_click")
                    guideOverlay.removeHollowLayout()
                    binding.wifiStateButton.performClick()
                },
                {
                    binding.scrollableView.setScroll(true)
                    guideOverlay.removeHollowLayout()
                    Analytics.logEvent("event_guide_close")
                }
            )
            // Scrolling is disabled while the overlay is up, so the highlighted area stays over
            // the card.
            binding.scrollableView.setScroll(false)
            Analytics.logEvent("event_guide_show")
        }
    }

    /**
     * The connection guide is only for when no network is connected. Because it shares
     * shouldShowGuide with the scan guide, showing either one blocks the other for good.
     */
    fun showWifiAccGuide() {
        if (!visibleToUser) {
            return
        }
        if (viewModel.isConnected()) {
            return
        }
        val activity = getActivity()
        if (!SystemInfo.isActivityAlive(activity)) {
            return
        }
        if (shouldShowGuide()) {
            AppPrefs.putBoolean("wifi_acc_guide_showed", true)
            Analytics.logEvent("event_guide_show")
            guideDialog?.dismissSafely()
            AccNetGuideDialog(activity!!).also { guideDialog = it }.showDialog()
        }
    }

    /**
     * Defaults to code 111. The camera path passes 113 so that a grant leads on to the scan. An
     * empty permission array from the dialog means no system request is made.
     */
    fun showLocationPermissionDialog(requestCode: Int = 111) {
        val activity = getActivity()
        if (!SystemInfo.isActivityAlive(activity)) {
            return
        }
        locationPermissionDialog?.dismissSafely()
        locationPermissionDialog = LocationPermissionDialog(activity!!)
        locationPermissionDialog?.setPermissionCallback { permissions ->
            locationPermissionDialog?.dismissSafely()
            if (permissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
        }
        locationPermissionDialog?.setOnFinish {
            locationPermissionDialog?.dismissSafely()
        }
        locationPermissionDialog?.showFragmentDialog(this, requestCode)
    }

    /**
     * Same flow as the location dialog, with the fixed code 112 that handleRequestCode maps to the
     * clean flow.
     */
    fun showSdcardPermissionDialog() {
        val activity = getActivity()
        if (!SystemInfo.isActivityAlive(activity)) {
            return
        }
        sdcardPermissionDialog?.dismissSafely()
        sdcardPermissionDialog = WriteStoragePermission(activity!!)
        sdcardPermissionDialog?.setPermissionCallback { permissions ->
            sdcardPermissionDialog?.dismissSafely()
            if (permissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, permissions, 112)
            }
        }
        sdcardPermissionDialog?.setOnFinish {
            sdcardPermissionDialog?.dismissSafely()
        }
        sdcardPermissionDialog?.showForFragment(this, 112)
    }

    /**
     * Any previous bluetooth dialog is dismissed before the new one is kept and shown.
     */
    fun showDeviceGuideDialog() {
        val activity = getActivity()
        if (!SystemInfo.isActivityAlive(activity)) {
            return
        }
        deviceGuideDialog?.dismissSafely()
        BluetoothOpenDialog(activity!!).also { deviceGuideDialog = it }.showDialog()
    }

    /**
     * True only while neither guide's preference has been written.
     */
    fun shouldShowGuide(): Boolean {
        return !AppPrefs.getBoolean("wifi_scan_guide_showed", false) &&
            !AppPrefs.getBoolean("wifi_acc_guide_showed", false)
    }

    /**
     * The checks run in order: location service, fine-location permission, then the view model's
     * Wi-Fi readiness. A device that is not ready also gets the location permission dialog instead
     * of the list.
     */
    fun openWifiList() {
        if (!LocationSettings.isLocationEnabled(resolveContext())) {
            LocationSettings.openLocationSettings(resolveContext())
            return
        }
        if (ContextCompat.checkSelfPermission(resolveContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showLocationPermissionDialog()
            return
        }
        if (!viewModel.isWifiReady()) {
            showLocationPermissionDialog()
            return
        }
        activity?.let { WifiListActivity.Companion.start(it) }
    }

    /**
     * Repeated clicks on the same view are dropped. A null item key stops everything. Given
     * keywords are passed on, otherwise the cached danger items for the key are used, and if there
     * are none nothing opens. pendingItem is set so the next onResume can restore the connected
     * state.
     */
    fun showSecurityCheckResult(item: SafetyItemInfo, keywords: List<String>? = null, view: View) {
        if (ClickFilter.getInstance()?.isRepeatClick(view) == true) {
            return
        }
        Analytics.logEventParam("event_security_check_result_click", "location", "home")
        val key = item.key ?: return
        activity?.let { context ->
            if (keywords == null || keywords.isEmpty()) {
                val dangerItems = WifiScanCache.getDangerItems(key)
                if (dangerItems == null || dangerItems.isEmpty()) {
                    return
                }
                pendingItem = item
                WifiScanCache.setScanPaused(false)
                ReportKeyEventUtils.reportKeyEvent("4", requireContext())
                LWifiSafetyActivity.launch(context, item, ArrayList(dangerItems))
            } else {
                pendingItem = item
                WifiScanCache.setScanPaused(false)
                ReportKeyEventUtils.reportKeyEvent("4", requireContext())
                LWifiSafetyActivity.launch(context, item, ArrayList(keywords))
            }
        }
    }

    /**
     * Throttled taps are ignored. Otherwise the detail screen opens for the item.
     */
    fun openNetworkDetail(item: SafetyItemInfo) {
        if (!ClickThrottle.isClickAllowed()) {
            return
        }
        activity?.let { LNetworkDetailActivity.Companion.start(it, item) }
    }

    /**
     * The button, the message text and the card all share one listener, so a tap on any of them
     * does the same thing.
     */
    fun setButtonsClickListener(listener: View.OnClickListener) {
        binding.wifiStateButton.setOnClickListener(listener)
        binding.textView6.setOnClickListener(listener)
        binding.relativeLayout2.setOnClickListener(listener)
    }

    /**
     * Zero or negative speeds show a fixed string. Otherwise the number is suffixed, for example
     * 144 gives "144mbps".
     */
    fun formatSpeed(speed: Int): String {
        return if (speed <= 0) {
            getString(R.string.linkx2)
        } else {
            "${speed}mbps"
        }
    }

    /**
     * Every event from this fragment is logged under the "wifi_list" tag.
     */
    fun logWifiEvent(message: String) {
        DebugLogger.logDebug("wifi_list", message)
    }
}
