/*
 * Shows the result of a network device scan as a list: the phone itself comes first, then the
 * scanned devices passed in through the intent. A native ad is inserted at position 1, and a
 * full-screen ad is shown on entry. Callers start the screen through launch, which stores the list
 * under the "data" extra that buildDeviceList reads back. init builds the list, sets up the
 * course, refresh and back actions, and then starts ad loading. Both back paths go through
 * handleExit, which closes the screen only inside the callback given to loadBackAdFromCache.
 */
package com.zalsarix.server.ctselves.function.networkdefense

import lib.sdk.ads.AdManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import app.databinding.AppActivityNetworkDefenseScanResultBinding
import app.dialog.NonCancelableDialog as LoadingDialog
import app.ads.display.AdDisplayManager
import app.ads.display.doOnAdDismiss
import ads.container.AdCallbacks as NativeAdCallback
import app.main.core.base.feature.network.defense.scan.model.ScanResultItem
import app.analytics.Analytics as EventTracker
import app.ads.display.doOnLoadSuccess
import app.ads.display.wrapAdRequest
import app.permission.DensityUtils
import appkit.module.shared.core.utils.CommonUtils
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter
import com.zalsarix.server.ctselves.function.ads.nativead.AdNativeLifecycleLoader
import com.smoothandroid.server.ctslink.R
import java.lang.ref.WeakReference

class KNetworkDefenseResultActivity :
    BaseActivity<BaseAdViewModel, AppActivityNetworkDefenseScanResultBinding>() {

    companion object {
        fun launch(provider: Activity, devInfo: ArrayList<ScanResultItem>) {
            val intent = Intent(provider, KNetworkDefenseResultActivity::class.java)
            // buildDeviceList reads the same "data" key, so the two must change together.
            intent.putParcelableArrayListExtra("data", devInfo)
            provider.startActivity(intent)
        }

        /**
         * Describes this phone using the wlan0 MAC address, the local address and the
         * manufacturer, labelled with a string resource so it can be told apart in the list.
         */
        fun createCurrentDevice(context: Context): ScanResultItem {
            return ScanResultItem(
                SystemInfo.getMACAddress("wlan0"),
                CommonUtils.getLocalAddress(true),
                Build.MANUFACTURER,
                1,
                context.getString(R.string.app_network_defense_scan_result_curr_dev)
            )
        }
    }

    override fun getViewModelClass(): Class<BaseAdViewModel> = BaseAdViewModel::class.java

    override fun getBindLayout(): Int = R.layout.app_activity_network_defense_scan_result

    /**
     * The system back press goes through handleExit instead of finishing at once, so the close
     * event and back ad run there as well.
     */
    override fun onBackPressed() {
        handleExit()
    }

    override fun init() {
        val list = buildDeviceList()
        setupRecyclerView(list)
        // The count includes the current device, so a scan that found two devices shows 3.
        binding.tvDevCount.text = getString(R.string.app_network_defense_scan_result_dev_count, list.size)

        binding.tvCourse.setOnClickListener {
            startActivity(Intent(this, KNetworkDefenseTipActivity::class.java))
            EventTracker.trackEvent("event_network_devices_course_click")
        }

        binding.tvRefresh.setOnClickListener {
            KNetworkDefenseCheckActivity.launch(this)
            // Finishing after launching the check screen replaces this result screen instead of
            // leaving it underneath a new scan.
            finish()
            EventTracker.trackEvent("event_network_devices_refresh_click")
        }

        binding.titleBar.setOnBackCallBack { handleExit() }

        EventTracker.trackEvent("event_network_devices_finish_page_show")

        loadNativeAd()
    }

    fun handleExit() {
        EventTracker.trackEvent("event_network_devices_finish_page_close")
        LoadingDialog().showDialog(this, "adProgress")
        // finish is called only from this callback, so the screen stays open until the back-ad
        // flow calls it.
        viewModel.loadBackAdFromCache("network_devices_return_standalone", this@KNetworkDefenseResultActivity, {
            finish()
        })
    }

    fun buildDeviceList(): List<ScanResultItem> {
        val devs = mutableListOf<ScanResultItem>()
        devs.add(createCurrentDevice(this@KNetworkDefenseResultActivity))
        val input = intent.getParcelableArrayListExtra<ScanResultItem>("data")
        // With no extra the list holds only the current device, so it always has at least one
        // entry.
        devs.addAll(input ?: arrayListOf())
        return devs
    }

    fun setupRecyclerView(list: List<ScanResultItem>) {
        val adapter = KNetworkDefenseScanResultAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setNewData(list)
    }

    fun loadNativeAd() {
        loadEnterFullScreenAd()
        // This cast depends on setupRecyclerView having already set the adapter, which init does
        // before calling here.
        val adapter = (binding.recyclerView.adapter as KNetworkDefenseScanResultAdapter)
        // The native ad occupies list position 1, right after the current device.
        val adListener = NativeAdCallback({ adData ->
            if (adData != null) {
                adapter.insertAd(KBaseAdAdapter.AdBean(adData), 1)
            }
        }, {
            // This removes position 1, the same slot the ad was inserted into, so the device rows
            // keep their order.
            adapter.removeAd(1)
        }, null, null, null)
        val adLoader = AdNativeLifecycleLoader("network_devices_native_express", this, adListener)
        // Registering the loader as a lifecycle observer ties it to this activity's lifecycle
        // events.
        lifecycle.addObserver(adLoader)
        adLoader.startLoad()
    }

    fun loadEnterFullScreenAd() {
        if (!AdDisplayManager.isAdEnabled("network_devices_after_standalone")) {
            return
        }

        // The weak reference keeps the callback from holding the activity, and the activity is
        // checked for validity before the ad is shown on it.
        val weakRefThis = WeakReference(this@KNetworkDefenseResultActivity)
        val adConfig = AdManager.getInstance().getLoader("network_devices_after_standalone")
        val adLoader = adConfig.wrapAdRequest()
        adLoader?.run {
            // An activity is attached only when the loader has none yet.
            if (!hasActivity()) {
                setActivity(this@KNetworkDefenseResultActivity)
            }

            doOnLoadSuccess { adData ->
                val localThis = weakRefThis.get()
                if (localThis != null && DensityUtils.isActivityValid(localThis) && adData != null) {
                    adData.get()?.show(localThis)
                }
            }

            doOnAdDismiss { ads ->
                ads?.recycle()
            }

            // Both callbacks are registered before load, so the load result and the dismissal are
            // handled.
            load()
        }
    }
}
