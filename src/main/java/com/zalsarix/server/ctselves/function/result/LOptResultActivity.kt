/*
 * A result page shown after an optimization step. It reads a header provider from the launching
 * intent, shows that provider's view and title, and fills a list of follow-up actions from the
 * view model. Clicks on the list run a check for each type of action: analytics, then permission
 * or device-state checks, then opening another screen. Ads load in three places: a native ad
 * inserted at list position 1 each time list data arrives, a native ad appended to the scroll
 * layout, and an interstitial shown on entry. Leaving the page through back or the title bar goes
 * through a standalone ad before finish. Permission dialogs are cached or rebuilt for each kind of
 * permission, and a storage permission result reloads file data.
 */
package com.zalsarix.server.ctselves.function.result

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter
import com.zalsarix.server.ctselves.function.acceleration.LStrongAccelerationActivity
import com.zalsarix.server.ctselves.function.ads.nativead.AdNativeLifecycleLoader
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusActivity
import com.zalsarix.server.ctselves.function.camera.CameraScanActivity
import com.zalsarix.server.ctselves.function.clean.CleanActivity
import com.zalsarix.server.ctselves.function.clean.wechat.WxCleanActivity
import com.zalsarix.server.ctselves.function.hardware.LHardwareOptActivity
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityActivity
import com.zalsarix.server.ctselves.function.power.PowerSavingActivity
import com.zalsarix.server.ctselves.function.traffic.LbesecTrafficActivity
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils
import com.smoothandroid.server.ctslink.R
import app.databinding.ScrollLayoutBaseBinding
import app.dialog.LocationPermissionDialog
import app.dialog.NonCancelableDialog
import app.dialog.ReadPhoneStatePermission
import app.dialog.WriteStoragePermission
import app.ads.display.AdDisplayManager
import app.ads.display.doOnAdDismiss
import app.ads.display.doOnLoadSuccess
import ads.container.AdCallbacks
import app.ads.display.wrapAdRequest
import app.result.ResultItem2 as ResultHeaderProvider
import app.result.ResultItem
import app.wifi.home.WifiScanCache
import app.wifi.dialog.BluetoothOpenDialog
import app.permission.DensityUtils
import app.permission.LocationSettings
import app.permission.PolicyHelper
import app.permission.SafeRunner
import lib.sdk.ads.AdListener as AdEventCallback
import lib.sdk.ads.AdManager
import lib.sdk.ads.AdLoadCallback as AdRequestListener
import lib.sdk.ads.AdResult
import lib.sdk.ads.NativeAd
import app.analytics.Analytics
import app.analytics.JsonBuilder as JSONObjectBuilder
import ru.noties.scrollable.CanScrollVerticallyDelegate
import java.lang.ref.WeakReference

class LOptResultActivity : BaseActivity<KOptResultViewModel, ScrollLayoutBaseBinding>() {

    /**
     * Assigned only in readHeaderProvider, which init calls before any other use. Touching it
     * before that throws, and nearly every other method reads it.
     */
    private lateinit var mHeaderProvider: ResultHeaderProvider

    /**
     * Set when the bottom native ad reports its scrolling view through scrollViewCallback. It
     * stays null if that ad never loads.
     */
    private var scrollView: View? = null

    private var locationPermissionDialog: LocationPermissionDialog? = null
    private var bluetoothDialog: BluetoothOpenDialog? = null

    private var sdCardDialog: WriteStoragePermission? = null
    private var phoneStateDialog: ReadPhoneStatePermission? = null
    /**
     * The three request codes are distinct so results can be told apart.
     * onRequestPermissionsResult reacts only to sdCardRequestCode.
     */
    private val sdCardRequestCode = 10
    private val phoneStateRequestCode = 11
    private val locationRequestCode = 12

    /**
     * Created once on the first loadTopAd call and reused on every later list update.
     */
    private var topAdLoader: AdNativeLifecycleLoader? = null

    private var bottomAdLoader: AdNativeLifecycleLoader? = null

    /**
     * Every list click goes through dispatchResultType, which ignores clicks once the activity is
     * no longer valid.
     */
    private val adapter = KOptResultAdapter(object : KOptResultAdapter.ItemClickListener {
        override fun onItemClick(item: ResultItem) {
            dispatchResultType(item)
        }
    })

    private val scrollViewCallback = UniAdsExtensions.ScrollViewCallback { view ->
        scrollView = view
    }

    /**
     * Lets the scroll layout ask whether the ad's inner view can still scroll in the given
     * direction. It answers false while no scroll view has been reported.
     */
    private val canScrollDelegate = CanScrollVerticallyDelegate { direction ->
        scrollView?.canScrollVertically(direction) ?: false
    }

    /**
     * Shared by the system back press and the title bar back button. The close event is reported
     * before the ad request. The page finishes only through the first callback passed to
     * loadStandaloneAd; the second callback calls setAdPending(true) instead.
     */
    private fun exitWithAd() {
        reportCloseEvent()
        NonCancelableDialog().showDialog(this, null)
        viewModel.loadStandaloneAd(
            mHeaderProvider.adConfig.backIntercept,
            this,
            {
                finish()
            },
            {
                setAdPending(true)
            })
    }

    /**
     * Run only through runOrRequestStorage, so it starts the clean screen only when storage
     * permission is already held.
     */
    private val cleanAction: () -> Unit = {
        Analytics.onEvent("event_trash_clean_click", createFinishEventParams().build())
        CleanActivity.start(this@LOptResultActivity)
    }

    private val killVirusBlock: () -> Unit = {
        Analytics.onEvent("event_antivirus_click", createFinishEventParams().build())
        AntiVirusActivity.start(this@LOptResultActivity)
    }

    /**
     * Without storage permission this only shows the permission dialog, so the user must tap the
     * item again after granting. With permission, onGranted starts the target screen first and
     * then this page finishes.
     */
    private fun runOrRequestStorage(requestCode: Int, onGranted: () -> Unit) {
        if (!PolicyHelper.hasStoragePermission()) {
            showSdCardDialog()
        } else {
            onGranted()
            finish()
        }
    }

    private fun loadHeaderData() {
        viewModel.loadData(mHeaderProvider)
    }

    private fun updateTitle() {
        binding.titleBar.setTitle(mHeaderProvider.getTitle(this))
    }

    /**
     * Each emission replaces the adapter data and starts the top ad load again through
     * updateAdapterData.
     */
    private fun observeData() {
        viewModel.getResultList().observe(this) { list ->
            updateAdapterData(list)
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.setAdapter(adapter)
        lifecycle.addObserver(adapter)
    }

    /**
     * The data must be set before loadTopAd, because the top ad is inserted at index 1 of this new
     * list.
     */
    private fun updateAdapterData(list: List<ResultItem>?) {
        adapter.setNewData(list)
        loadTopAd()
    }

    /**
     * The maximum scroll is the tabs' bottom minus the scroll layout's bottom. For example, tabs
     * ending at 1800 px and a layout ending at 1600 px give 200 px. init posts this call so both
     * views have been laid out.
     */
    private fun updateScrollBounds() {
        binding.scrollLayout.setMaxScrollY(binding.tabsLayout.bottom - binding.scrollLayout.bottom)
    }

    /**
     * The ad is skipped quietly if there is no dataBottom id, the id is disabled, or no request is
     * created. A load failure is ignored.
     */
    private fun loadScrollAd() {
        val adId = mHeaderProvider.adConfig.dataBottom ?: return
        if (!AdDisplayManager.isAdEnabled(adId)) return
        val request = AdManager.getInstance().createNativeRequest(adId) ?: return
        request.attachActivity(this)
        // Passes the callback that stores the ad's scrolling view, which canScrollDelegate then
        // consults.
        request.setExtension(UniAdsExtensions.SCROLL_VIEW_CALLBACK, scrollViewCallback)
        request.setListener(object : AdRequestListener<NativeAd> {
            override fun onLoadSuccess(ads: AdResult<NativeAd>) {
                ads.get()?.let { nativeAd ->
                    nativeAd.registerCallback(object : AdEventCallback {
                        override fun onAdDismiss(ads: UniAds) {
                            ads.recycle()
                        }

                        override fun onAdShow(ads: UniAds) {
                        }

                        override fun onAdClick(ads: UniAds) {
                        }
                    })
                    val view = nativeAd.adView
                    // Set only once an ad view is about to be added to the scroll layout. Without
                    // an ad, the bound from updateScrollBounds stays in effect.
                    binding.scrollLayout.setAutoMaxScroll(true)
                    view.setBackgroundColor(Color.WHITE)
                    binding.scrollLayout.addView(view)
                }
            }

            override fun onLoadFailure() {
            }
        })
        request.load()
    }

    /**
     * The load callback holds the activity only through a weak reference. The ad shows only if the
     * activity is still valid when loading succeeds, and it is recycled when dismissed.
     */
    private fun loadInsertAd() {
        val adId = mHeaderProvider.adConfig.enterFullName ?: return
        if (!AdDisplayManager.isAdEnabled(adId)) return
        val weakReference = WeakReference(this@LOptResultActivity)
        val request = AdManager.getInstance().createInterstitialRequest(adId).wrapAdRequest() ?: return
        // An activity is attached only if the wrapped request has none yet.
        if (!request.hasActivity()) {
            request.attachActivity(this)
        }
        request.doOnLoadSuccess {
            val activity = weakReference.get()
            if (DensityUtils.isActivityValid(activity)) {
                it?.get()?.show(activity)
            }
        }
        request.doOnAdDismiss { it?.recycle() }
        request.load()
    }

    /**
     * Does nothing without a functionTopName id. On the first call it builds the loader and
     * registers it as a lifecycle observer, inside SafeRunner.runSafely. Every call then starts a
     * load, so each list update requests the ad again.
     */
    private fun loadTopAd() {
        val adId = mHeaderProvider.adConfig.functionTopName ?: return
        if (topAdLoader == null) {
            topAdLoader = AdNativeLifecycleLoader(adId, this, AdCallbacks(
                { item ->
                    item?.let {
                        // Places the ad right after the first list item. Each of the other three
                        // callbacks removes whatever sits at index 1.
                        adapter.insertAd(KBaseAdAdapter.AdBean(item), 1)
                    }
                },
                {
                    adapter.removeAd(1)
                },
                {
                    adapter.removeAd(1)
                },
                {
                    adapter.removeAd(1)
                },
                null
            ))
            SafeRunner.runSafely({
                lifecycle.addObserver(topAdLoader!!)
            }, null, null)
        }
        topAdLoader?.startLoad()
    }

    /**
     * Unlike most other actions, this one starts its screen without finishing this page.
     */
    private fun onPowerAccelerateClick() {
        Analytics.onEvent("event_power_accelerate_click", createFinishEventParams().build())
        LStrongAccelerationActivity.start(this)
    }

    /**
     * This page stays open after the power saving screen starts.
     */
    private fun onBatterySavingClick() {
        Analytics.onEvent("event_battery_saving_click", createFinishEventParams().build())
        PowerSavingActivity.start(this, "finish_page")
    }

    private fun onNetworkMonitorClick() {
        Analytics.onEvent("event_network_monitor_click", createFinishEventParams().build())
        // Without Bluetooth the click does nothing. Checks run in order: Bluetooth on, then fine
        // location permission, then location services. Only when all pass does the scan open and
        // this page finish.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return
        // Each failed check shows its own prompt and returns, so the user must tap again once it
        // is resolved.
        if (!bluetoothAdapter.isEnabled) {
            showBluetoothDialog()
            return
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
        } else if (!LocationSettings.isLocationEnabled(this)) {
            LocationSettings.openLocationSettings(this)
            //若未开启定位则提示
            ToastUtils.showShort(getString(R.string.linkqj))
        } else {
            CameraScanActivity.start(this, "finish_page")
            finish()
        }
    }

    /**
     * Types with no branch here are ignored. Clean garbage, traffic, speed test, hardware and the
     * camera check (on success) finish this page. WeChat clean, battery and strong acceleration do
     * not.
     */
    private fun dispatchResultType(item: ResultItem) {
        if (!DensityUtils.isActivityValid(this@LOptResultActivity)) {
            return
        }
        when (item.type) {
            KOptResultType.CLEAN_GARBAGE -> runOrRequestStorage(2, cleanAction)
            KOptResultType.TRAFFIC_STATE -> openTrafficState()
            KOptResultType.NETWORK_VELOCITY -> openNetworkVelocity()
            KOptResultType.WECHAT_CLEAN -> openWechatClean()
            KOptResultType.BATTERY -> onBatterySavingClick()
            KOptResultType.STRONG_ACCELERATE -> onPowerAccelerateClick()
            KOptResultType.VIDEO_CAMERA_CHECK -> onNetworkMonitorClick()
            KOptResultType.HARDWARE -> openHardwareOpt()
            else -> {
            }
        }
    }

    private fun openHardwareOpt() {
        // This event uses the location value "finished", while the other clicks use "finish_page"
        // from createFinishEventParams.
        val params = JSONObjectBuilder()
        params.put("location", "finished")
        Analytics.onEvent("event_speed_up_click", params.build())
        LHardwareOptActivity.start(this)
        finish()
    }

    private fun openNetworkVelocity() {
        Analytics.onEvent("event_speed_test_click", createFinishEventParams().build())
        LNetworkVelocityActivity.start(this, "finish_page")
        finish()
    }

    private fun openTrafficState() {
        // Reports the same event name as onNetworkMonitorClick, although it opens the traffic
        // screen.
        Analytics.onEvent("event_network_monitor_click", createFinishEventParams().build())
        // Without phone permission only the dialog opens. A grant does not reopen the screen; the
        // user must tap again.
        if (PolicyHelper.hasPhonePermission()) {
            LbesecTrafficActivity.start(this)
            finish()
        } else {
            showPhoneStateDialog()
        }
    }

    private fun openWechatClean() {
        Analytics.onEvent("event_wechat_clean_click", createFinishEventParams().build())
        // The screen opens only when storage permission is held. This page stays open either way.
        if (!PolicyHelper.hasStoragePermission()) {
            showSdCardDialog()
        } else {
            WxCleanActivity.start(this, "finish_page")
        }
    }

    private fun readHeaderProvider() {
        // Throws if the extra is missing, and the cast throws if it is not a ResultHeaderProvider.
        // The provider's view goes into contentFrame before any list data arrives.
        val provider = intent.getParcelableExtra<Parcelable>("key_header_provider")!!
        mHeaderProvider = provider as ResultHeaderProvider
        binding.contentFrame.addView(mHeaderProvider.createView(this))
        if (mHeaderProvider.type() == KOptResultType.SAFETY_OPT || mHeaderProvider.type() == KOptResultType.HARDWARE) {
            ReportKeyEventUtils.reportKeyEvent("5", this)
        }
    }

    /**
     * Builds a new builder on each call, so events never share parameters.
     */
    private fun createFinishEventParams(): JSONObjectBuilder {
        val params = JSONObjectBuilder()
        params.put("location", "finish_page")
        return params
    }

    /** 读取状态权限 */
    private fun showPhoneStateDialog() {
        // 读取设备信息申请弹窗
        val dialog = phoneStateDialog ?: ReadPhoneStatePermission(this).also { dialog ->
            dialog.setPermissionCallback { permissionList ->
                //关闭弹窗
                dialog.dismissSafely()
                //跳转权限申请页面
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and above the framework request is used, and below that
                    // ActivityCompat. Both use phoneStateRequestCode.
                    requestPermissions(permissionList, phoneStateRequestCode)
                } else {
                    ActivityCompat.requestPermissions(this, permissionList, phoneStateRequestCode)
                }
            }
            dialog.setOnFinish {
                //关闭弹窗
                dialog.dismissSafely()
            }
            phoneStateDialog = dialog
        }
        //已显示中了就不再显示了
        if (dialog.isDialogShowing()) return
        dialog.showForActivity(this)
    }

    /** Sd卡读写权限 */
    private fun showSdCardDialog() {
        // The same caching pattern as the phone state dialog, but it uses sdCardRequestCode, whose
        // result triggers a file data reload.
        val dialog = sdCardDialog ?: WriteStoragePermission(this).also {
            //申请写SD卡权限弹窗
            it.setPermissionCallback { permissionList ->
                //关闭弹窗
                it.dismissSafely()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissionList, sdCardRequestCode)
                } else {
                    ActivityCompat.requestPermissions(this, permissionList, sdCardRequestCode)
                }
            }
            it.setOnFinish {
                //关闭弹窗
                it.dismissSafely()
            }
            sdCardDialog = it
        }
        if (dialog.isDialogShowing()) return
        dialog.showForActivity(this)
    }

    /**
     * Unlike the storage and phone dialogs, this dismisses any previous dialog and builds a new
     * one on each call. An empty permission list from the dialog makes no request.
     */
    private fun requestLocationPermission() {
        if (!DensityUtils.isActivityValid(this)) return
        locationPermissionDialog?.dismissSafely()
        val dialog = LocationPermissionDialog(this)
        locationPermissionDialog = dialog
        dialog.setPermissionCallback { permissionList ->
            locationPermissionDialog?.dismissSafely()
            if (permissionList.isNotEmpty()) {
                ActivityCompat.requestPermissions(this, permissionList, locationRequestCode)
            }
        }
        locationPermissionDialog?.setOnFinish {
            locationPermissionDialog?.dismissSafely()
        }
        locationPermissionDialog?.showForActivity(this)
    }

    /**
     * Any previous Bluetooth dialog is dismissed and replaced, so at most one stays referenced.
     */
    private fun showBluetoothDialog() {
        if (!DensityUtils.isActivityValid(this)) return
        bluetoothDialog?.dismissSafely()
        bluetoothDialog = BluetoothOpenDialog(this)
        bluetoothDialog?.showDialog()
    }

    private fun reportCloseEvent() {
        val params = JSONObjectBuilder()
        // The source is the provider's pageId, the same key used by reportShowEvent.
        params.put("source", mHeaderProvider.pageId)
        Analytics.onEvent("event_finish_page_close", params.build())
    }

    override fun getBindLayout(): Int {
        return R.layout.linka_
    }

    override fun getViewModelClass(): Class<KOptResultViewModel> {
        return KOptResultViewModel::class.java
    }

    /**
     * super is not called, so back closes the page only through the finish callback in exitWithAd.
     */
    override fun onBackPressed() {
        exitWithAd()
    }


    private fun reportShowEvent() {
        val params = JSONObjectBuilder()
        params.put("source", mHeaderProvider.pageId)
        // Every entry from the provider's map is added after source, under its own key.
        for ((key, value) in mHeaderProvider.toMap().entries) {
            params.put(key, value)
        }
        Analytics.onEvent("event_finish_page_show", params.build())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The reload runs for any storage request result, whether or not the permission was
        // granted.
        if (requestCode == sdCardRequestCode) {
            FileDataProvider.getInstance().reload()
        }
    }

    /**
     * readHeaderProvider must come before the title, analytics and ad steps, since they all read
     * mHeaderProvider. observeData is registered before loadHeaderData asks the view model for
     * data.
     */
    override fun init() {
        WifiScanCache.setScanPaused(true)
        readHeaderProvider()
        updateTitle()
        setupRecycler()
        binding.scrollLayout.setCanScrollVerticallyDelegate(canScrollDelegate)
        // Posted so that the tabs and scroll layout have measured bottoms when the bound is
        // computed.
        binding.recyclerView.post { updateScrollBounds() }
        observeData()
        loadHeaderData()
        reportShowEvent()
        loadScrollAd()
        loadInsertAd()

        //注册返回事件
        binding.titleBar.setOnBackCallBack {
            exitWithAd()
        }
    }

    companion object {
        @JvmField val companion = this

        /**
         * Stores the provider under the same key that readHeaderProvider reads back as a
         * Parcelable.
         */
        fun start(
            context: Context,
            provider: ResultHeaderProvider
        ) {
            val intent = Intent(context, LOptResultActivity::class.java)
            intent.putExtra("key_header_provider", provider)
            context.startActivity(intent)
        }
    }
}
