/*
 * Shows details for one Wi-Fi network that arrives in the launching intent. init stores that
 * network in the view model, wires the clicks and binds the list adapter to networkInfoLiveData.
 * It then asks the view model to build the rows and work out the verified and connection states;
 * the layout reads the view model through data binding. Later changes come back only through
 * LiveData, so the Activity just reacts to them. The wifi extra is required, and start supplies
 * it.
 */
package com.zalsarix.server.ctselves.function.networkdetail

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.ads.nativead.AdNativeLifecycleLoader
import com.zalsarix.server.ctselves.function.hardware.LHardwareOptActivity
import com.zalsarix.server.ctselves.utils.hideKeyboard
import com.smoothandroid.server.ctslink.R
import app.databinding.NetworkDetailBinding
import ads.container.AdContainer
import app.wifi.connection.SafetyItemInfo
import shared.page.lifecycle.PageHelper
import app.analytics.Analytics

/**
 * Wi-Fi 详情页，展示当前网络参数及连接状态变化。
 */
class LNetworkDetailActivity :
    BaseActivity<LNetworkDetailViewModel, NetworkDetailBinding>() {

    /**
     * Receives each new row list from networkInfoLiveData in observeNetworkList.
     */
    private val adapter = KNetworkInfoAdapter()
    /**
     * Set to true by mLinkPasswordRunnable just before it starts a password connection.
     */
    private var hasPassword = false
    /**
     * Holds the last password passed to mLinkPasswordRunnable.
     */
    private var password: String? = null

    /** 使用输入的密码连接所选网络 */
    private val mLinkPasswordRunnable: (String) -> Unit = {
        hasPassword = true
        password = it
        viewModel.connectionByPassword(it)
    }

    override fun getBindLayout(): Int = R.layout.linka7

    override fun getViewModelClass(): Class<LNetworkDetailViewModel> =
        LNetworkDetailViewModel::class.java

    override fun init() {
        binding.viewModel = viewModel

        // Must run before initData, because loadData, updateSecurityState and
        // updateStateFromConnection all return early when no network is selected.
        readIntentWifi()
        bindClickListeners()
        setupAdapter()
        observeNetworkList()
        initData()

        Analytics.logEvent("event_wifi_manage_information_page_show")

        loadNativeAd()

        binding.btnAction.hideKeyboard()
        binding.titleBar.findViewById<View>(R.id.iv_left)?.let { backButton ->
            backButton.hideKeyboard()
        }
    }

    /**
     * Fills the rows, the verified flag and stateLiveData, which becomes 3 when the selection is
     * connected and 0 otherwise.
     */
    private fun initData() {
        viewModel.loadData()
        viewModel.updateSecurityState()
        viewModel.updateStateFromConnection()
    }

    private fun setupAdapter() {
        binding.recycler.adapter = adapter
    }

    private fun observeNetworkList() {
        viewModel.networkInfoLiveData.observe(this) { list ->
            adapter.setNewData(list)
        }
    }

    private fun bindClickListeners() {
        // Tapping the hint disconnects, logs the click and closes the page.
        binding.hint.setOnClickListener { disconnectAndFinish() }

        binding.btnAction.setOnClickListener {
            Analytics.logEventWithParam("event_speed_up_click", "location", "wifi_manage_information_page")
            LHardwareOptActivity.start(this)
        }
    }

    private fun readIntentWifi() {
        // The wifi extra must be present; if it is missing, the non-null assertion throws
        // NullPointerException during init.
        val wifi = intent.getParcelableExtra<SafetyItemInfo>(KEY_WIFI)!!
        viewModel.setSelectedWifi(wifi)
        val flag = intent.getIntExtra(KEY_FLAG, 0)
    }

    private fun loadNativeAd() {
        val container = binding.flAd
        val adContainer = AdContainer(container)
        // Registering the loader as a lifecycle observer ties it to this Activity's lifecycle;
        // startLoad begins fetching into flAd.
        AdNativeLifecycleLoader(
            "wifi_manage_information_native_express",
            this,
            adContainer
        ).also { lifecycle.addObserver(it) }.startLoad()
    }

    private fun disconnectAndFinish() {
        // The view model clears the selection's connected flag before asking the controller to
        // disconnect, and the page finishes without waiting for a callback.
        viewModel.disConnection()
        Analytics.logEvent("event_wifi_manage_information_link_click")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK refreshes the verified state, and the same result and
        // data are passed on to this page's caller.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.updateSecurityState()
            setResult(resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PageHelper.of(this).release()
        Analytics.logEvent("event_wifi_manage_information_page_close")
    }

    companion object {
        private const val KEY_WIFI = "key_wifi"
        private const val KEY_FLAG = "key_flag"

        /**
         * Puts the wifi as a Parcelable extra, since readIntentWifi reads it back with
         * getParcelableExtra.
         */
        fun start(activity: Activity, wifi: SafetyItemInfo, fromHistory: Boolean = false) {
            Intent(activity, LNetworkDetailActivity::class.java).apply {
                putExtra(KEY_WIFI, wifi)
                putExtra(KEY_FLAG, 0)
                activity.startActivity(this)
            }
        }
    }
}
