/*
 * Hosts the three bottom-navigation tabs. It keeps one fragment per tab key and swaps them with
 * show/hide and max-lifecycle transactions. Every onStart runs the policy check: on first
 * acceptance it initializes the SDKs and shows the permission dialog, which may launch
 * PermissionsActivity and continue in onActivityResult; otherwise it refreshes data. When
 * App.flavor() is false, tabs other than "find" drive a main-looper polling loop that loads the
 * "stay_home_standalone" ad, and onAdLoaded shows it only while resumed. Each tab switch may also
 * show a throttled "switch_tab_standalone" ad, and leaving needs two back presses within two
 * seconds.
 */
package com.zalsarix.server.ctselves.function.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ads.display.AdDisplayManager
import app.ads.display.doOnAdDismiss
import app.ads.display.doOnLoadSuccess
import app.ads.display.AdListenerExtKt.wrapAdRequest
import app.databinding.MainNavBinding
import app.dialog.BaseAlertDialog
import app.dialog.PermissionStyleDialog
import app.dialog.SimpleAlertDialog
import app.permission.PermissionUtils
import app.permission.PolicyHelper
import shared.link.app.core.function.main.MainViewModel
import app.wifi.tutorial.GuideFragment
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.goodbye.GoodByeActivity
import com.zalsarix.server.ctselves.function.home.HomeFragmentV2
import com.zalsarix.server.ctselves.function.network.WifiManager
import com.zalsarix.server.ctselves.function.permission.PermissionsActivity
import com.zalsarix.server.ctselves.function.toolmanager.ToolManagerFragment
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils
import com.qq.e.comm.managers.GDTAdSdk
import com.smoothandroid.server.ctslink.R
import com.torsavio.library.function.filemanager.control.FileDataProvider
import sdk.core.startup.AppInitializer
import lib.config.policy.PreferenceProvider
import app.analytics.Analytics
import app.analytics.JsonBuilder
import lib.sdk.ads.AdResult
import lib.sdk.ads.StandaloneAd
import lib.sdk.ads.AdListener as AdInteractionCallback
import lib.sdk.ads.AdLoadCallback
import lib.sdk.ads.AdManager as AdsSdk
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity<MainViewModel, MainNavBinding>(), AdLoadCallback<StandaloneAd>,
    AdInteractionCallback {
    private var dialog: SimpleAlertDialog? = null
    /**
     * Caches one fragment per tab key ("home", "find", "toolManager"), so switching back reuses
     * the same instance and its state; cleared in onDestroy.
     */
    private val fragments: MutableMap<String, Fragment> = mutableMapOf()

    // 轮询任务
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Starts 30 s after construction time, so with the 30 s interval the first switch-tab ad can
     * appear only after more than 60 s; e.g. constructed at t=0, a switch at t=45 s gives
     * 45000-30000=15000 ms, which is not above 30000.
     */
    private var lastAdShowTime = System.currentTimeMillis() +30000
    private val adIntervalMs = 30000 // 两次广告展示至少间隔30秒

    /**
     * Reschedules itself after every run. When SystemInfo.isActivityAlive is false it returns before
     * rescheduling, so polling stops until scheduleAdRefresh(true) posts it again.
     */
    private val adRefreshTask = object : Runnable {
        override fun run() {
        if (!SystemInfo.isActivityAlive(this@MainActivity)) {
            return
        }
        // A new ad loads when none is held, or when the held ad has expired. Either way the
        // result arrives in onAdLoaded.
        interstitialAd?.let { ad ->
            // 广告存在时，根据 isExpired() 判断是否加载新广告
            if (!ad.isExpired()) {
                // 不需要加载新广告
            } else {
                // 需要加载新广告
                if (AdDisplayManager.isAdEnabled("stay_home_standalone")) {
                    val adRequest = AdsSdk.getManager().createLoader("stay_home_standalone")
                    adRequest?.let {
                        if (!it.isBound()) {
                            // 绑定生命周期
                            it.bind(this@MainActivity)
                        }
                        it.setCallback(this@MainActivity)
                        it.load()

                    }
                }
            }
        } ?: run {
            // 如果广告为null，需要加载新广告
            if (AdDisplayManager.isAdEnabled("stay_home_standalone")) {
                // Same load path as the expired-ad branch above, used when no ad is stored yet or
                // onAdDismiss has cleared it; the result again arrives in onAdLoaded.
                val adRequest = AdsSdk.getManager().createLoader("stay_home_standalone")
                adRequest?.let {
                    if (!it.isBound()) {
                        // 绑定生命周期
                        it.bind(this@MainActivity)
                    }
                    it.setCallback(this@MainActivity)
                    it.load()

                }
            }
        }

        // 无论是否有广告，都重新调度下一个刷新任务
        val newMin = (30 + Math.random() * 60).toInt()
        // The next delay is 30 to 89 seconds: 30 plus a value in [0,60), truncated by toInt, e.g.
        // Math.random()=0.5 gives 60 s. Removing pending copies first keeps at most one run
        // queued.
        handler.removeCallbacks(this)
        handler.postDelayed(this, TimeUnit.SECONDS.toMillis(newMin.toLong()))
        }
    }

    /**
     * Set in onResume and cleared in onPause; onAdLoaded shows a polled ad only while this is
     * true, and releases ads that load in the background.
     */
    private var isResumed = false
    /**
     * The polled ad currently held; it is recycled when onAdLoaded replaces it and set to null in
     * onAdDismiss, and the polling task reloads when it is null or expired.
     */
    private var interstitialAd: StandaloneAd? = null
    /**
     * Time of the last back press that only showed the toast; starting at 0 means the first press
     * never exits.
     */
    private var lastBackPressTime = 0L

    /**
     * Return value of showOpenOrInstallAppDialog: 0 is logged as no dialog, while 1 and 2 tag the
     * click analytics as Install and Open in addDialogType.
     */
    private var dialogResult = 0
    /**
     * Read and written only through isReady and setReady; nothing else in this class changes it.
     */
    private var ready = true
    /**
     * Empty until the first switchTab, so the first switch to "home" is never skipped and has no
     * previous fragment to hide.
     */
    private var currentTab = ""
    override fun init() {
        // Setup runs before the listener is attached, so setting selectedItemId during setup does
        // not call switchTab again.
        initNavigation()
        setNavigationListener()
    }

    private fun initNavigation() {
        // A null tint list keeps the menu icons' own colors.
        binding.navigationView.itemIconTintList = null
        // 默认选中首页
        ReportKeyEventUtils.reportKeyEvent("2",this)
        // switchTab runs first; the selection below only moves the highlight to the first menu
        // item.
        switchTab("home")
        binding.navigationView.selectedItemId =
            binding.navigationView.menu.getItem(0).itemId

        // The find item is shown only when App.flavor() is false; the same flag gates ad polling
        // in switchTab.
        if (!App.flavor()) {
            binding.navigationView.menu.findItem(R.id.find).setVisible(true)
        }
        // Returns at once while the main policy still needs showing, so on first launch this
        // dialog waits for the permission flow.
        showAppInstallDialog()
    }

    private fun setNavigationListener() {
        // Each item returns true so the selection is kept; unknown item ids leave the tab
        // unchanged.
        binding.navigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.connection -> {
                    switchTab("home")
                }
                R.id.find -> {
                    switchTab("find")
                }
                R.id.tool_manager -> {
                    switchTab("toolManager")
                }
            }
            true
        }
    }

    fun isReady(): Boolean {
        return ready
    }

    override fun getBindLayout(): Int {
        return R.layout.linkq
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    private fun refreshData() {
        viewModel.loadData()
    }

    private fun checkPermissions() {
        if (dialog != null && dialog?.isDialogShowing == true) {
            dialog?.dismissSafely()
        }
        // The policy is marked shown before the SDKs, config and analytics are initialized, so the
        // next onStart takes the else branch and only refreshes data and Wi-Fi state.
        if (PolicyHelper.shouldShowMainPolicy(this@MainActivity)) {
            PolicyHelper.markMainPolicyShown()
            AppInitializer.initialize(this@MainActivity, true)
            PreferenceProvider.getInstance().invalidate(null)
            AdsSdk.getManager()?.start()
            AdDisplayManager.loadAdConfig()
            Analytics.refresh()
            App.getInstance().onPolicyAccepted()
            showPermissionStyleDialog()
        } else {
            refreshData()
            WifiManager.getInstance().refreshState()
        }
    }


    // 控制轮询启停
    private fun scheduleAdRefresh(start: Boolean) {
        // Every call first clears any pending run. Passing false just stops polling, and passing
        // true restarts the countdown instead of adding a second loop.
        handler.removeCallbacks(adRefreshTask) // 先清除旧任务，避免重复

        if (start) {
            // The first delay is also 30 to 89 s, computed the same way as the reschedule in
            // adRefreshTask.
            val adDelay = (30 + Math.random() * 60).toInt()
            handler.removeCallbacks(adRefreshTask) // 清除旧任务，防止重复
            handler.postDelayed(adRefreshTask, TimeUnit.SECONDS.toMillis(adDelay.toLong()))
        }
    }


    fun setReady( value: Boolean) {
        ready = value
    }

    private fun switchTab(tab: String) {
        // Reselecting the current tab does nothing: no analytics, no transaction and no ad.
        if (currentTab == tab) return

        when (tab) {
            "home" -> {
                Analytics.logEvent("event_home_tab_click")
            }

            "find" -> {
                Analytics.logEvent("event_video_tab_click")
            }

            "toolManager" -> {
                Analytics.logEvent("event_cleaner_tab_click")
            }
        }

        // Fragments are created on first visit and cached; an unknown key falls back to a new
        // HomeFragmentV2 stored under that key.
        var fragment = fragments[tab]

        val lastFragment = fragments[currentTab]
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment == null) {
            fragment = when (tab) {
                "home" -> HomeFragmentV2()
                "find" -> GuideFragment()
                "toolManager" -> ToolManagerFragment.newInstance()
                else -> HomeFragmentV2()
            }
            fragments[tab] = fragment
        }
        // The fragment is added only on its first show, and later switches only show it.
        // commitAllowingStateLoss lets the switch go through even after state has been saved.
        if (!fragment.isAdded) {
            transaction.add(R.id.fl_content, fragment)
        }
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
        lastFragment?.let {
            transaction.hide(it)
        }
        // 更新当前标签
        currentTab = tab
        // Polling runs on every tab except "find", and each switch restarts its delay.
        if(!App.flavor()) {
            // 控制轮询启停
            if (tab == "find") {
                scheduleAdRefresh(false)

            } else {
                scheduleAdRefresh(true)

            }
        }
        // A separate transaction caps lifecycles. The shown tab may reach RESUMED while the
        // previous tab is held at STARTED, so only the visible tab is resumed.
        supportFragmentManager.let {
            it.beginTransaction()
                .setMaxLifecycle(fragment!!, Lifecycle.State.RESUMED)
                .apply {
                    // 旧Fragment设置为STARTED状态，而不是STOPPED
                    lastFragment?.let { last ->
                        setMaxLifecycle(last, Lifecycle.State.STARTED)
                    }
                }
                .commit()
        }

        viewModel.onTabSelected(tab)
        // Called on every real tab change, including the first switch to home.
        showSwitchTabAd()

    }

    /**
     * lastAdShowTime is updated whenever the interval has passed, even if the placement is
     * disabled or no loader is created, so the next attempt waits another 30 s in any case.
     */
    private fun showSwitchTabAd() {
        if (System.currentTimeMillis() - lastAdShowTime > adIntervalMs) { // 间隔时间控制
            if (AdDisplayManager.isAdEnabled("switch_tab_standalone")) {
                val wrapper = wrapAdRequest(
                    AdsSdk.getManager()
                        .createLoader("switch_tab_standalone")
                )
                wrapper?.let { ad ->

                    // 正确绑定依赖生命周期
                    if (!ad.isBound()) {
                        ad.bind(this@MainActivity)
                    }

                    // 设置广告尺寸
                    val left = SystemInfo.dpToPx(this@MainActivity, 32)
                    // Width is the screen width minus 32 dp; e.g. on a 1080 px screen where 32 dp
                    // converts to 96 px, the ad gets 984 px.
                    val adWidth = SystemInfo.getScreenWidth(this@MainActivity) - left
                    val adHeight = -1
                    ad.setSize(adWidth, adHeight)

                    // 注册监听
                    ad.doOnLoadSuccess {
                        // This ad is shown as soon as it loads and recycled on dismissal; it is
                        // never stored in interstitialAd.
                        it
                            ?.get()?.show(this@MainActivity)
                    }
                    ad.doOnAdDismiss { ad ->
                        ad?.recycle()
                    }

                    // 发起请求
                    ad.load()
                }
            }
            lastAdShowTime = System.currentTimeMillis()
        }
    }


    @SuppressLint("LogNotTimber")
    private fun showAppInstallDialog() {
        if (PolicyHelper.shouldShowMainPolicy(this)) {
            return
        }
        // clickType reaches the listener later, and dialogResult is kept so that the click
        // analytics can add the dialog type.
        dialogResult =
            GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog { clickType -> this@MainActivity.onOpenOrInstallDialogClick(clickType) }
        if (dialogResult == 0) {
            Log.d("MainActivity", "showOpenOrInstallAppDialog() GDTAppDialogClickListener.NO_DLG")
        }
    }

    /**
     * isClickConfirm is shared by the confirm lambda and the dismiss listener, so dismissal
     * refreshes data only when the dialog closed without confirming. Confirming starts
     * PermissionsActivity with request 4097 if any of the four permissions is denied; otherwise it
     * shows the install dialog and refreshes at once.
     */
    private fun showPermissionStyleDialog() {
        Analytics.logEvent("authority_dialog_show")
        val isClickConfirm = Ref.BooleanRef()
        val permissionDialog: BaseAlertDialog =
            PermissionStyleDialog(this, resources.getString(R.string.linki)) {
                isClickConfirm.element = true
                ReportKeyEventUtils.reportKeyEvent("3",this)
                Analytics.logEvent("authority_dialog_confirm")
                if (permissions.let { PermissionUtils.anyDenied(this, *it) }) {
                    PermissionsActivity.startForResult(
                        this,
                        false,
                        4097,
                        *permissions
                    )

                } else {
                    showAppInstallDialog()
                    refreshData()
                }
            }
        permissionDialog.setOnDismissListener { he: DialogInterface? -> onPermissionDialogDismissed(isClickConfirm, he) }

        permissionDialog.showDialog()
    }


    /**
     * Every branch logs the same event and only buttonType differs: 1 is Confirm, 2 is Cancel, and
     * any other value is logged as its number, e.g. 3 becomes "3".
     */
    private fun onOpenOrInstallDialogClick(clickType: Int) {
        when (clickType) {
            1 -> {
                val dialogData = JsonBuilder()
                dialogData.put(
                    "buttonType",
                    "Confirm"
                )
                addDialogType(dialogData)
                Analytics.logEventWithParams("showOpenOrInstallAppDialog", dialogData.build())
            }

            2 -> {
                val dialogData = JsonBuilder()
                dialogData.put("buttonType", "Cancel")
                addDialogType(dialogData)
                Analytics.logEventWithParams("showOpenOrInstallAppDialog", dialogData.build())
            }

            else -> {
                val dialogData = JsonBuilder()
                dialogData.put("buttonType", clickType.toString())
                addDialogType(dialogData)
                Analytics.logEventWithParams("showOpenOrInstallAppDialog", dialogData.build())
            }
        }
    }

    private fun onPermissionDialogDismissed(isClickConfirm: Ref.BooleanRef, di: DialogInterface?) {
        if (!isClickConfirm.element) {
            refreshData()
        }
    }


    /**
     * Uses dialogResult from the latest showAppInstallDialog call; any other value, such as 0,
     * adds no dialogType.
     */
    private fun addDialogType(data: JsonBuilder) {
        if (dialogResult == 1) {
            data.put("dialogType", "Install")
        } else if (dialogResult == 2) {
            data.put("dialogType", "Open")
        }
    }

    override fun onAdFailed() {

    }

    /**
     * Nothing happens if the activity is no longer alive or the result is null. While resumed, the
     * previous ad is recycled before the new one is stored and shown with this activity as its
     * interaction callback; otherwise the result is released without being shown.
     */
    override fun onAdLoaded(result: AdResult<StandaloneAd>?) {
        if (!SystemInfo.isActivityAlive(this)) {
            return
        }
        if(result==null){
            return
        }
        if (isResumed) {
            this.interstitialAd?.recycle()
            this.interstitialAd = result.get()

            interstitialAd?.let {
                it.setInteractionCallback(this)
                it.show(this)
            }
        } else {
            result.release()
        }
    }

    override fun onAdShow(ad: UniAds?) {

    }

    override fun onAdClick(ad: UniAds?) {

    }

    override fun onAdDismiss(ad: UniAds?) {
        ad?.recycle()
        // Clearing the field makes the next polling run load a new ad.
        this.interstitialAd = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Reached after PermissionsActivity returns from showPermissionStyleDialog. resultCode
            // is not checked, so the reloads and the install dialog run whether or not permissions
            // were granted.
            4097 -> {

                PreferenceProvider.getInstance().invalidate(null)
                FileDataProvider.getInstance().reload()
                Analytics.refresh()
                WifiManager.getInstance().onPermissionResult()
                refreshData()
                showAppInstallDialog()
            }
        }
    }

    /**
     * Declared below its users but initialized at construction, before any lifecycle method runs.
     * It serves both as the denial check list and as the request list.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
            // On the find tab, a GuideFragment whose onBackPressed returns false gets navigateBack
            // and the press is used up; if it returns true, the exit logic below runs.
            if (currentTab == "find") {
                val fragment = fragments["find"] as? GuideFragment
                fragment?.let {
                    if (!it.onBackPressed()) {
                        it.navigateBack()
                        return // 直接返回，不处理Activity的返回逻辑
                    }
                }
            }
            // Exits only when this press comes within 2000 ms of the last toast press. Presses at
            // 10.0 s and 11.5 s exit; at 10.0 s and 12.5 s the second press only shows the toast
            // again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime <= 2000L) {
                GoodByeActivity.Companion().start(this)
                super.onBackPressed()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                Toast.makeText(this, R.string.linkdk, Toast.LENGTH_SHORT).show()
            }
    }

    public override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
    }

    public override fun onPause() {
        isResumed = false
        super.onPause()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code is passed on to the view model.
        viewModel.onPermissionsResult(requestCode)
    }

    override fun onResume() {
        isResumed = true
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        checkPermissions()
    }

    override fun onStop() {
        super.onStop()
        // Polling stops here and restarts only on a later switchTab to a tab other than "find".
        scheduleAdRefresh(false)

    }

    /**
     * This persistable-bundle variant does not call super, so nothing is written through it.
     */
    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
        // 不保存实例状态
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 不恢复实例状态
    }

    companion object {
        /**
         * CLEAR_TOP brings an existing MainActivity forward by finishing the activities above it,
         * and a non-activity context needs NEW_TASK to start an activity.
         */
        fun start(cxt: Context) {
            val intent = Intent(cxt, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (cxt !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            cxt.startActivity(intent)
        }
    }
}
