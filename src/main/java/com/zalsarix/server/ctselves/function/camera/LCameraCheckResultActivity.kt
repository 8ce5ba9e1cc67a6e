/*
 * Displays the camera devices passed in by the launching intent as a list, and adds analytics
 * events and ads around that page. init reads the source extra first, because the page-show event
 * sends it as its location. initList then fills both the adapter and the view model, and only
 * after that loads the top native ad, which is added to and removed from the list at index 1. An
 * entry interstitial loads only when its unit is enabled. Both back paths log a close event and go
 * through the view model's back-ad handling.
 */
package com.zalsarix.server.ctselves.function.camera

import android.content.Context
import android.content.Intent
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter
import com.zalsarix.server.ctselves.function.ads.nativead.AdNativeLifecycleLoader
import com.zalsarix.server.ctselves.function.networkdefense.KNetworkDefenseTipActivity
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.smoothandroid.server.ctslink.R
import app.databinding.ActivityLinkfBinding
import app.ads.display.AdDisplayManager
import ads.container.AdCallbacks
import app.ads.display.doOnAdDismiss
import app.ads.display.doOnLoadSuccess
import app.ads.display.wrapAdRequest
import device.scan.CameraDevice
import device.scan.CameraScanViewModel
import app.permission.DensityUtils
import app.permission.SafeRunner
import lib.sdk.ads.AdManager
import app.analytics.Analytics
import app.analytics.JsonBuilder
import java.lang.ref.WeakReference
import java.util.ArrayList

class LCameraCheckResultActivity : BaseActivity<CameraScanViewModel, ActivityLinkfBinding>() {

    companion object {
        /**
         * The "data" and "source" keys must match the ones read in initList and readSource.
         */
        fun start(context: Context, devices: ArrayList<CameraDevice>, location: String) {
            Intent(context, LCameraCheckResultActivity::class.java).also {
                it.putParcelableArrayListExtra("data", devices)
                it.putExtra("source", location)
                context.startActivity(it)
            }
        }
    }

    private val resultAdapter = LCameraResultAdapter()
    private var topAdLoader: AdNativeLifecycleLoader? = null
    private var source: String = ""

    override fun getBindLayout(): Int {
        return R.layout.linkf
    }

    override fun onBackPressed() {
        Analytics.logEvent("event_network_devices_finish_page_close")
        // finish is passed as a callback rather than called here, so the activity closes only when
        // the view model's back-ad flow invokes it.
        viewModel.loadBackAdFromCache(
            KOptResultAdConfig.networkDefense.backIntercept,
            this,
            this::finish
        ) { setAdShowing(true) }
    }

    override fun init() {
        binding.setViewModel(viewModel)
        //记录来源
        intent?.run {
            // Must run before reportFinishPageShow, which reads source; a missing extra leaves it
            // as "".
            readSource(this)
        }
        reportFinishPageShow()
        initList()
        initListeners()
        loadEnterInsertScreenAd()
    }

    private fun readSource(intent: Intent) {
        source = intent.getStringExtra("source") ?: ""
    }

    private fun reportFinishPageShow() {
        Analytics.logEventWithParams("event_network_devices_finish_page_show",
            JsonBuilder().apply { put("location", source) }.build())
    }

    private fun loadEnterInsertScreenAd() {
        val enterFullName = KOptResultAdConfig.networkDefense.enterFullName
        if (!AdDisplayManager.isAdEnabled(enterFullName)) {
            return
        }
        // The load callback holds only a weak reference, so a late ad result does not keep a
        // closed activity reachable.
        val weakRef = WeakReference(this)
        val bean = AdManager.getInstance().getLoader(enterFullName)
        bean.wrapAdRequest()?.run {
            //请求插屏广告
            if (!hasActivity()) {
                // An activity already attached to the request is kept; this one is set only when
                // none is present.
                this.setActivity(this@LCameraCheckResultActivity)
            }
            doOnLoadSuccess { adResult ->
                val activity = weakRef.get()
                // If the activity is no longer valid when the ad arrives, the ad is recycled
                // instead of shown.
                if (!DensityUtils.isActivityValid(activity)) {
                    adResult?.get()?.recycle()
                    return@doOnLoadSuccess
                }
                adResult ?: return@doOnLoadSuccess
                val insertScreenAd = adResult.get()
                insertScreenAd?.show(activity)
            }
            doOnAdDismiss { ad ->
                ad?.recycle()
            }
            load()
        }
    }

    /**
     * 加载顶部广告
     */
    private fun loadTopAd() {
        // A null unit name skips the top ad entirely.
        val unitName = KOptResultAdConfig.networkDefense.functionTopName ?: return
        // This check creates one loader and registers it as a lifecycle observer only once, but
        // startLoad still runs on every call.
        if (topAdLoader == null) {
            topAdLoader = AdNativeLifecycleLoader(unitName, this,
                AdCallbacks(
                    { adResult ->
                        if (adResult != null) {
                            // The ad is inserted at index 1, the same index that each of the other
                            // three callbacks removes.
                            resultAdapter.insertAd(KBaseAdAdapter.AdBean(adResult), 1)
                        }
                    },
                    { resultAdapter.removeAd(1) },
                    { resultAdapter.removeAd(1) },
                    { resultAdapter.removeAd(1) }, null))
            SafeRunner.runSafely({
                lifecycle.addObserver(topAdLoader!!)
            }, null, null)
        }
        topAdLoader?.startLoad()
    }

    private fun initList() {
        val data = intent.getParcelableArrayListExtra<CameraDevice>("data")
        binding.resultList.adapter = resultAdapter
        // If the extra is missing, the list stays empty, the view model gets no devices and no top
        // ad is requested.
        data?.run {
            resultAdapter.setNewData(data.toMutableList<com.chad.library.adapter.base.entity.MultiItemEntity>())
            viewModel.setDevices(data)
            loadTopAd()
        }
    }

    private fun initListeners() {
        binding.titleBar.setOnBackCallBack {
            // The title-bar back button reuses onBackPressed, so it logs the same close event and
            // goes through the same back-ad handling.
            onBackPressed()
        }
        binding.courseButton.setOnClickListener {
            startActivity(Intent(this, KNetworkDefenseTipActivity::class.java))
            Analytics.logEvent("event_network_devices_course_click")
        }
    }

    override fun getViewModelClass(): Class<CameraScanViewModel> {
        return CameraScanViewModel::class.java
    }

}
