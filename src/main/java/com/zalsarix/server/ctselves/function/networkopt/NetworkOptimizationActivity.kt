/*
 * Runs a scripted network optimization screen for the Wi-Fi network passed in the intent, then
 * opens a result page with a random grade. The view model supplies the list rows, and the adapter
 * steps through them on mainHandler2. The step callback starts the optional colour gradient once
 * it reaches the last row. When the adapter reports it is done, TransitionAnimRunner moves the
 * animation view onto the result area and generates the grade. The runner then fades the result
 * in, and after a one-second delay finishOptimization stores the score and opens the result page.
 * Exit stays disabled from init until finishOptimization runs.
 */
package com.zalsarix.server.ctselves.function.networkopt

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.DefaultItemAnimator
import app.client.shared.core.common.anim.AnimationListenerAdapter
import app.databinding.ListPageBinding
import app.home.topfunction.score.TopFunctionScoreStore
import app.ui.animation.GradientColorAnimator
import app.ui.animation.NetworkOptBean
import app.ui.animation.NetworkOptResult
import app.wifi.connection.SafetyItemInfo
import app.analytics.Analytics
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.common.base.BaseBackActivity
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType
import com.zalsarix.server.ctselves.function.network.WifiManager
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.zalsarix.server.ctselves.utils.setGone
import com.zalsarix.server.ctselves.utils.setVisible
import com.smoothandroid.server.ctslink.R

/**
 * 网络优化页面
 *
 */
class NetworkOptimizationActivity : BaseBackActivity<NetworkOptimizationViewModel, ListPageBinding>() {

    /**
     * Gradient animator with one step per list row; colours are bound only when the intent asks
     * for it, and it is attached to the root view only when canAnimate() allows.
     */
    private val animHelper = GradientColorAnimator()

    private val mainHandler2 = Handler(Looper.getMainLooper())

    /**
     * The adapter gets the finish callback and this activity's main-thread handler, so anything it
     * posts there is dropped by removeCallbacksAndMessages in onDestroy.
     */
    private val mAdapter = NetworkOptAdapter(::onOptimizeFinish, mainHandler2, 800)

    /**
     * Lazy, so the runner is built on first use; its end callback re-checks that the activity is
     * alive and then schedules finishOptimization one second later on the same handler.
     */
    private val mTransitionAnimRunnable by lazy {
        TransitionAnimRunner(binding, viewModel, this@NetworkOptimizationActivity) {
            if (!SystemInfo.isActivityAlive(this@NetworkOptimizationActivity)) return@TransitionAnimRunner

            mainHandler2.postDelayed(::finishOptimization, 1_000)
        }
    }

    override fun createAdIdProvider(): BaseBackActivity.AdIdProvider {
        return KOptResultAdConfig.networkOpt
    }

    override fun createSourceProvider(): BaseBackActivity.SourceProvider {
        return PageKeyProvider()
    }

    /**
     * Resets the gradient step count to the row count, so five rows give five steps.
     */
    private fun updateList(list: List<NetworkOptBean>) {
        mAdapter.setNewData(list)
        animHelper.setSteps(list.size)
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        adapterStepCallback()
    }

    private fun adapterStepCallback() {
        // Called for each step; only the last index starts the colour animation, using the time
        // the adapter reports. With 5 rows, that is pos 4.
        mAdapter.setStepCallback { pos, time ->
            if (mAdapter.itemCount - 1 == pos) {
                animHelper.start(time)
            }
        }
    }

    private fun observeData() {
        viewModel.dataItem.observe(this) {
            updateList(it)
        }
    }

    private fun readIntentExtras() {
        intent.run {
            // The Wi-Fi extra is required: a missing extra throws on the non-null assertion, and
            // an object of another type fails the cast.
            viewModel.setWifiInfo(getParcelableExtra<Parcelable>("bundle_key_wifi")!! as SafetyItemInfo)

            // Without the flag the gradient stays unbound; a missing colour extra falls back to
            // -1.
            if (getBooleanExtra("open_color_anim", false)) {
                animHelper.bind(getIntExtra("color_start", -1), getIntExtra("color_end", -1))
            }
        }
    }

    private fun loadData() {
        viewModel.loadItems(this)
    }

    private fun onOptimizeFinish() {
        if (!SystemInfo.isActivityAlive(this)) return

        // Posted rather than run directly, so the transition starts on a later main-loop pass; the
        // alive check avoids animating a finished activity.
        mainHandler2.post(mTransitionAnimRunnable)
    }

    private fun finishOptimization() {
        // If the user cancelled, the page neither re-enables exit nor navigates or saves a score.
        if (isCancelClicked()) return

        enableExit()

        // Safe to assert here because generateGrade sets mGrade when the move animation ends,
        // which is before the fade that leads here starts.
        val grade = viewModel.mGrade.value!!

        // The score is stored under the SSID of the current system Wi-Fi connection, not the one
        // passed in the intent.
        val currentSsid = WifiManager.getInstance().getSystemWifiManager().connectionInfo.ssid

        TopFunctionScoreStore.saveScore(currentSsid, grade)
        TopFunctionScoreStore.markFunctionUsed(TopFunctionType.SOLVE_RISK)
        TopFunctionScoreStore.saveFunctionUseTime(
                TopFunctionType.SOLVE_RISK,
                System.currentTimeMillis()
        )

        // The result page is started before this activity finishes, so that it replaces this page.
        LOptResultActivity.start(this, NetworkOptResult(grade))
        finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the adapter animator and the transition animations first, then clears every
        // pending handler message, including a delayed finishOptimization.
        mAdapter.getAnimator().cancel()
        mTransitionAnimRunnable.cancelAnimations()
        mainHandler2.removeCallbacksAndMessages(null)
    }

    private class PageKeyProvider : BaseBackActivity.SourceProvider {
        override fun getSource(): String {
            return "network_optimize_page"
        }

    }

    /**
     * Runs the hand-off from the step list to the result: move, then show the result and fade it
     * in, then call endCall.
     */
    private class TransitionAnimRunner(
            private val binding: ListPageBinding,
            private val vm: NetworkOptimizationViewModel,
            private val activity: NetworkOptimizationActivity,
            private val endCall: () -> Unit
    ) : Runnable {

        private var resultShown = false
        /**
         * Set by cancelAnimations; cancelling an Animation can still deliver onAnimationEnd, so
         * this flag stops the result from being shown after destroy.
         */
        private var cancelled = false

        private var moveAnim: Animation? = null
        private var contentAnim: Animation? = null
        private var fadeAnim: Animation? = null

        fun cancelAnimations() {
            cancelled = true

            fadeAnim?.cancel()
            moveAnim?.cancel()
            contentAnim?.cancel()
        }

        private fun createContentAnim() {
            // Slides flContent down by its own height (for example 0 to 600 px) over 500 ms, which
            // moves it out of its area.
            contentAnim = TranslateAnimation(
                    0F,
                    0F,
                    0F,
                    binding.flContent.height.toFloat()
            ).apply {
                duration = 500
            }
        }

        private fun createMoveAnim() {
            // The offset aligns the two vertical centres. For example, a result view with top 400
            // and height 200 has its centre at 500; an animation view with top 100 and height 100
            // has its centre at 150; so moveY is 350.
            val view = binding.lottieView
            val pos = binding.flResultView

            // 移动到结果控件中心
            val moveY = (pos.top + pos.height / 2 - view.top - view.height / 2).toFloat()

            val translate = TranslateAnimation(0F, 0F, 0F, moveY)
            AlphaAnimation(1F, 0F)
            // The listener sits on the set, so the result is shown when the move finishes.
            moveAnim = AnimationSet(true).apply {
                addAnimation(translate)
                duration = 500
                setAnimationListener(animationListener)
                interpolator = LinearInterpolator()
            }
        }

        private fun createFadeAnim() {
            val s = AlphaAnimation(0F, 1F)
            s.duration = 500
            // Only the fade's end triggers endCall, which is the step that eventually leads to
            // finishOptimization.
            s.setAnimationListener(EndCallListener(endCall))

            fadeAnim = s
        }

        /**
         * Both animations are built here rather than earlier because they read view heights and
         * positions, which are only valid after layout.
         */
        override fun run() {
            createMoveAnim()
            createContentAnim()

            binding.lottieView.startAnimation(moveAnim)
            binding.flContent.startAnimation(contentAnim)
        }

        private val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (cancelled) return
                // 展示结果控件
                resultShown = true

                binding.groupOptView.setGone()
                binding.groupResult.setVisible()
                // The grade is generated once per transition here, before sendResult and
                // finishOptimization read mGrade.
                binding.titleText.text = vm.generateGrade().toString()

                createFadeAnim()
                sendResult()

                binding.flResultView.startAnimation(fadeAnim)
            }

            private fun sendResult() {
                val intent = Intent()
                // Returns the new grade and its source to whichever activity started this page for
                // a result.
                intent.putExtra("key_result_gradle", vm.mGrade.value)
                intent.putExtra("key_gradle_reset_source", "value_from_network_opt")
                activity.setResult(Activity.RESULT_OK, intent)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        }

        private class EndCallListener(private val call: () -> Unit) :
                AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                call.invoke()
            }
        }
    }

    /**
     * Extras are read first because canAnimate depends on the colours bound there. loadData sets
     * dataItem, and the observer registered just before passes it to updateList. Exit stays
     * disabled until finishOptimization calls enableExit.
     */
    override fun init() {
        readIntentExtras()
        if (animHelper.canAnimate()) {
            animHelper.attach(binding.root)
        }

        initRecyclerView()
        observeData()

        loadData()

        binding.groupOptView.setVisible()

        disableExit()
        Analytics.logEvent("event_network_optimize_page_show")
    }

    override fun getViewModelClass(): Class<NetworkOptimizationViewModel> {
        return NetworkOptimizationViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.linka8
    }
}
