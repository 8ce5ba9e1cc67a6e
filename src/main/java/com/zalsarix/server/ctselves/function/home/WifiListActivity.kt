/*
 * Renders a Wi-Fi management screen from the view model's connection-state LiveData. init wires
 * the click handlers and observers, then asks the view model to initialise and refresh. Each
 * emitted ConnectionState is drawn by bindUi into one of several layouts. Tapping a list item goes
 * through onWifiItemSelected, which either hands the item to the view model or opens a password
 * dialog, and wifiLiveData emissions can also open that dialog. A native banner is loaded into
 * headerLayout, back presses pass through a standalone ad flow, and onDestroy dismisses the dialog
 * and releases the banner.
 */
package com.zalsarix.server.ctselves.function.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ToastUtils
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.hardware.LHardwareOptActivity
import com.zalsarix.server.ctselves.function.networkdetail.LNetworkDetailActivity
import com.zalsarix.server.ctselves.utils.hideKeyboard
import com.smoothandroid.server.ctslink.R
import app.databinding.BaseHomeBinding
import lib.app.main.wifi.ext.show
import app.ads.display.AdDisplayManager
import app.wifi.password.WifiPasswordDialog
import app.wifi.home.WifiManageViewModel
import app.wifi.home.WifiManageViewModel.ConnectionState
import app.wifi.list.WifiListAdapter
import app.wifi.connection.SafetyItemInfo
import app.permission.DebugLogger
import app.permission.DensityUtils
import lib.sdk.ads.AdListener as AdEventListener
import lib.sdk.ads.AdLoadCallback as AdLoadListener
import lib.sdk.ads.AdManager
import lib.sdk.ads.AdResult
import lib.sdk.ads.NativeAd
import app.analytics.Analytics

class WifiListActivity: BaseActivity<WifiManageViewModel, BaseHomeBinding>() {
    /**
     * Created in init and null before it, so every use goes through a safe call.
     */
    private var adapter: WifiListAdapter? = null
    /**
     * Holds at most one password dialog, because showPasswordDialog dismisses the current one
     * before replacing it.
     */
    private var dialog: WifiPasswordDialog? = null
    /**
     * The banner currently shown in headerLayout. releaseBanner recycles it and sets it to null,
     * so a later release skips the recycle call.
     */
    private var bannerAd: NativeAd? = null

    override fun getViewModelClass() = WifiManageViewModel::class.java

    override fun getBindLayout() = R.layout.linkd0

    /**
     * The annotation limits init to API level 23 and above.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun init() {
        // The context is handed over first, before viewModel.init and refresh run further down.
        viewModel.setContext(this)
        // Sizes dividerMiddle to the status bar height.
        binding.dividerMiddle.layoutParams.height = SystemInfo.getStatusBarHeight(applicationContext)
        // This listener runs on every layout pass and is never removed, so the closed layout's top
        // margin keeps tracking the anchor's on-screen position.
        binding.anchor.viewTreeObserver.addOnGlobalLayoutListener {
            resetWifiClosedLayout()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 设置适配器
        adapter = WifiListAdapter(this, viewModel)
        binding.toolsRecycler.adapter = adapter
        // Every row click is routed to onWifiItemSelected.
        adapter?.setListener(object : WifiListAdapter.OnWifiItemClickListener {
            override fun onItemClick(item: SafetyItemInfo) {
                onWifiItemSelected(item)
            }
        })

        // 监听网络状态
        viewModel.stateLiveData.observe(this) {
            // Every emission redraws the whole screen state through bindUi.
            bindUi(it)
        }
        
        // 设置WiFi开关点击事件
        binding.scanLayout.setOnClickListener {
            toggleWifi()
        }

        // 监听连接请求
        viewModel.wifiLiveData.observe(this) {
            // These emissions open the password dialog with clearable set to true.
            onWifiConnectChanged(it)
        }

        binding.ivBack.hideKeyboard()
        binding.wifiStateIcon.hideKeyboard()
        binding.wifiAccBtn.hideKeyboard()

        Analytics.logEvent("event_wifi_manage_page_show")

        // The observers are registered before init and refresh, so states produced by those calls
        // reach bindUi.
        viewModel.init()

        loadWifiData()
        loadBanner()
        
        // 预加载独立广告
        viewModel.preloadCachedAd("wifi_manage_return_standalone", this)
    }

    /**
     * The view model decides which lambda runs: the first one finishes normal back navigation, the
     * second marks an ad as pending. The ivBack button also comes through here.
     */
    override fun onBackPressed() {
        // 返回时先交由独立广告流程处理
        viewModel.loadStandaloneAd("wifi_manage_return_standalone",this, {
            super.onBackPressed()
        }, {
            setAdPending(true)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.logEvent("event_wifi_manage_page_clsoe")
        dismissDialog()
        releaseBanner()
    }

    /**
     * Resets four views to visible first, so each branch only hides what it does not use. A state
     * that matches no branch keeps those four visible and leaves every other view as the previous
     * state set it. Example: WifiDisabled hides toolsLayout and shows the closed layout with the
     * linkql text.
     */
    private fun bindUi(state: ConnectionState) {
        logEvent("bindUi:$state")
        binding.homeText.visibility = View.VISIBLE
        binding.speedText.visibility = View.VISIBLE
        binding.wifiAccBtn.visibility = View.VISIBLE
        binding.toolsLayout.visibility = View.VISIBLE
        // WifiDisabled and Empty are checked by equality. The other states are checked by type,
        // and the smart cast gives access to their connectedWifi, connectingWifi or wifiList.
        if (state == ConnectionState.WifiDisabled) {
            // 未打开wifi
            binding.wifiStateIcon.setImageResource(R.drawable.linkhc)
            binding.toolsLayout.visibility = View.GONE

            showWifiClosedLayout(getString(R.string.linkql))
        } else if (state is ConnectionState.ConnectedNoLocation) {
            // 无定位权限
            binding.wifiStateIcon.setImageResource(R.drawable.linkes)

            binding.contentLayout.visibility = View.VISIBLE
            binding.toolsRecycler.visibility = View.GONE
            binding.wifiClosedLayout.visibility = View.GONE
            binding.titleText.visibility = View.GONE

            binding.homeText.text = getString(R.string.linkyy)
            binding.speedText.text = state.connectedWifi.name()
            // Each emission replaces the button's click listener.
            binding.wifiAccBtn.setOnClickListener {
                openSpeedUp()
            }

            // Here the closed layout is aligned to anchor2 instead of anchor.
            showLocationPermissionLayout()
        } else if (state is ConnectionState.ConnectedHaveLocation) {
            binding.wifiStateIcon.setImageResource(R.drawable.linkes)

            binding.contentLayout.visibility = View.VISIBLE
            // Tapping the content opens detail for the network in this state.
            binding.contentLayout.setOnClickListener {
                openNetworkDetail(state.connectedWifi)
            }
            binding.toolsRecycler.visibility = View.VISIBLE
            binding.wifiClosedLayout.visibility = View.GONE
            binding.titleText.visibility = View.GONE

            binding.homeText.text = getString(R.string.linkyy)

            binding.speedText.text = state.connectedWifi.name()
            binding.wifiAccBtn.setOnClickListener {
                openSpeedUp()
            }

            setWifiList(state.wifiList)
        } else if (state is ConnectionState.NotConnected){
            // 未连接
            binding.wifiStateIcon.setImageResource(R.drawable.linkes)

            binding.contentLayout.visibility = View.VISIBLE

            binding.toolsRecycler.visibility = View.VISIBLE
            binding.wifiClosedLayout.visibility = View.GONE

            // The not-connected state hides the network header texts and the speed-up button and
            // shows titleText.
            binding.homeText.visibility = View.GONE
            binding.speedText.visibility = View.GONE
            binding.wifiAccBtn.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            setWifiList(state.wifiList)
        } else if (state is ConnectionState.Disconnected){
            // 需开启定位权限
            binding.wifiStateIcon.setImageResource(R.drawable.linkes)

            binding.contentLayout.visibility = View.GONE
            binding.toolsRecycler.visibility = View.GONE

            // Shows the same linknp text as the location-permission layout, but aligned to the
            // default anchor.
            showWifiClosedLayout(getString(R.string.linknp))

        } else if (state == ConnectionState.Empty){
            // 附近无wifi
            binding.wifiStateIcon.setImageResource(R.drawable.linkes)

            binding.contentLayout.visibility = View.GONE
            binding.toolsRecycler.visibility = View.GONE
            // In the empty state toolsLayout is hidden as well, leaving only the closed layout.
            binding.toolsLayout.visibility = View.GONE

            showWifiClosedLayout(getString(R.string.linkor))

        } else if (state is ConnectionState.Connecting){
            // 连接中
            binding.wifiStateIcon.setImageResource(R.drawable.linkes)
            binding.contentLayout.visibility = View.VISIBLE

            binding.toolsRecycler.visibility = View.VISIBLE
            binding.wifiClosedLayout.visibility = View.GONE

            binding.homeText.text = getString(R.string.linkf0)
            binding.speedText.text = state.connectingWifi.name()
            // While connecting, the name comes from connectingWifi and the speed-up button is
            // hidden.
            binding.wifiAccBtn.visibility = View.GONE
            binding.titleText.visibility = View.GONE

            setWifiList(state.wifiList)
        }
    }

    private fun releaseBanner() {
        // The ad view is detached from the container before the ad is recycled.
        binding.headerLayout.removeAllViews()
        bannerAd?.recycle()
        bannerAd = null
    }

    private fun onWifiItemSelected(item: SafetyItemInfo) {
        // The click event is logged before the SSID checks, so items with a null or empty SSID are
        // counted too.
        val status = if (item.isSaved) "old" else "new"
        Analytics.logEventWithParam("event_wifi_manage_list_click","status",status)
        val ssid = item.ssid() ?: return
        if (ssid.isEmpty()) {
            return
        }

        // With no password, the item goes to isSavedNetwork. A saved, secured network goes to
        // isPasswordSaved unless its password has been marked as failed. Every other case opens
        // the dialog, for example a saved network whose last password failed.
        if (!item.hasPassword()) {
            viewModel.isSavedNetwork(item)
        }else{
            if (item.isSaved && !viewModel.isPasswordFailed(ssid)) {
                viewModel.isPasswordSaved(item)
            }else {
                showPasswordDialog(item)
            }
        }
    }

    private fun dismissDialog() {
        // Any Throwable is caught and printed, so onDestroy and showPasswordDialog carry on after
        // it.
        try {
            dialog?.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun openSpeedUp() {
        Analytics.logEventWithParam("event_speed_up_click","location","wifi_manage_page")
        LHardwareOptActivity.launcher.start(this)
    }
    
    private fun openNetworkDetail(safetyInfo: SafetyItemInfo) {
        Analytics.logEvent("event_wifi_manage_information_click")
        LNetworkDetailActivity.start(this, safetyInfo)
    }

    private fun loadBanner() {
        // Does nothing when the activity is invalid or the placement is disabled. A null loader
        // also skips loading.
        if (!DensityUtils.isActivityValid(this)) return
        if (AdDisplayManager.isAdEnabled("wifi_manage_banner")) {
            val loader = AdManager.getInstance().createLoader("wifi_manage_banner")
            loader?.apply {
                // Width is the screen width minus 32dp, with a height of 0. Example: a 1080px
                // screen at 3x density gives 1080 − 96 = 984px.
                setSize(SystemInfo.getScreenWidth(this@WifiListActivity) - SystemInfo.dpToPx(applicationContext, 32), 0)
                setFailureHandler(UniAdsExtensions.CLOSE_CALLBACK, object :
                    UniAdsExtensions.CloseCallback {
                    override fun getActivity(): Activity = this@WifiListActivity

                    override fun onClose(reason: String) {
                        releaseBanner()
                    }
                })

                setListener(object : AdLoadListener<NativeAd> {
                    override fun onLoaded(ads: AdResult<NativeAd>) {
                        // An ad is attached only when it is present and the activity is alive.
                        // Otherwise any delivered ad is recycled instead of kept.
                        if (ads.get() != null && SystemInfo.isActivityAlive(this@WifiListActivity)) {
                            // Releases the previous banner before the new one replaces it.
                            releaseBanner()
                            bannerAd = ads.get()
                            if (bannerAd != null) {
                                bannerAd?.setListener(object : AdEventListener {
                                    override fun onAdShown(ads: UniAds) {}

                                    override fun onAdClosed(ads: UniAds) {
                                        // Recycles the ad given to the callback, then
                                        // releaseBanner recycles bannerAd as well.
                                        ads.recycle()
                                        releaseBanner()
                                    }

                                    override fun onAdFailed(ads: UniAds) {
                                        // A failure starts a fresh load, which checks the activity
                                        // and placement again.
                                        loadBanner()
                                    }
                                })
                                binding.headerLayout.removeAllViews()
                                binding.headerLayout.addView(bannerAd?.adView)
                            }
                        } else {
                            ads.get()?.recycle()
                        }
                    }

                    override fun onEmpty() {
                    }
                })
                load()
            }
        }
    }

    private fun loadWifiData() {
        // disconnect is called before refresh.
        viewModel.disconnect()
        viewModel.refresh()
    }

    private fun setWifiList(list: List<SafetyItemInfo>) {
        adapter?.replaceItems(list)
    }

    private fun onWifiConnectChanged(wifi: SafetyItemInfo) {
        showPasswordDialog(wifi, true)
    }

    private fun showPasswordDialog(wifi: SafetyItemInfo, clearable: Boolean = false) {
        try {
            // 密码输入
            dismissDialog()
            // The callback receives the typed password. Fewer than 8 characters only shows a
            // toast, so "1234567" is rejected and "12345678" is passed to connect. clearable is
            // false unless the call comes from wifiLiveData.
            dialog = WifiPasswordDialog(wifi.name(),"home",{
                if (it.length < 8) {
                    ToastUtils.showShort(getString(R.string.linklp))
                }else{
                    viewModel.connect(wifi, it)
                }

            }, clearable)
            dialog?.show(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    
    private fun resetWifiClosedLayout(anchor: View = binding.anchor) {
        val location = IntArray(2)
        // location[1] is the anchor's y position on screen and becomes the closed layout's top
        // margin. If the params are not MarginLayoutParams, nothing changes.
        anchor.getLocationOnScreen(location)
        val layoutParams = binding.wifiClosedLayout.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.topMargin = location[1]
    }
    
    private fun showWifiClosedLayout(text: String, anchor: View = binding.anchor) {
        binding.wifiClosedLayout.visibility = View.VISIBLE
        // The !! throws if the layout has no empty_text view.
        binding.wifiClosedLayout.findViewById<TextView>(R.id.empty_text)!!.text = text
        
        // Positions the layout right after making it visible.
        resetWifiClosedLayout(anchor)
    }

    private fun showLocationPermissionLayout() {
        // Aligns to anchor2 so this message sits at a different height from the other
        // closed-layout messages.
        showWifiClosedLayout(getString(R.string.linknp), binding.anchor2)
    }
    
    private fun toggleWifi() {
        // Goes by the current state: enabled leads to stopScan with status "off", disabled leads
        // to startScan with status "on".
        if (viewModel.isWifiEnabled()) {
            viewModel.stopScan()
            Analytics.logEventWithParam("event_wifi_manage_switch_click","status","off")
        } else {
            viewModel.startScan()
            Analytics.logEventWithParam("event_wifi_manage_switch_click","status","on")
        }
    }

    private fun logEvent(msg: String?) = DebugLogger.logDebug("wifi_list2", msg)

    companion object {
        fun start(cxt: Context) {
            val intent = Intent(cxt, WifiListActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (cxt !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            cxt.startActivity(intent)
        }
    }
}
