/*
 * Drives the home screen's header card: it tracks the Wi-Fi state, shows either a network score or
 * a Wi-Fi status line, and labels one action button with the step the user should take next.
 * setWifiState picks the action directly for the non-connected states; for CONNECTED it defers to
 * checkButActionState. checkButActionState reads the score and used functions for the current SSID
 * from TopFunctionScoreStore and chooses the first candidate function that is still available.
 * animateScore counts the score and fades the button background, and its end callback often
 * re-renders the button or re-runs the check. Clicks go out through ActionListener together with
 * whatever actionType holds at that moment.
 */
package com.zalsarix.server.ctselves.function.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import app.databinding.HomeFunctionBase
import app.wifi.connection.LocationChecker
import app.home.topfunction.model.TopFunctionInfo
import app.home.topfunction.score.TopFunctionScoreStore
import app.permission.ClickThrottle
import app.util.DeviceUtils

import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType
import com.zalsarix.server.ctselves.function.network.WIfiState
import com.zalsarix.server.ctselves.function.network.WifiManager
import com.zalsarix.server.ctselves.utils.AnimationHelper
import com.zalsarix.server.ctselves.utils.setGone
import com.zalsarix.server.ctselves.utils.setVisible
import com.smoothandroid.server.ctslink.R

import kotlin.random.Random

class HomeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding: HomeFunctionBase
    private var argbEvaluator: ArgbEvaluator? = null
    private val backgroundDrawable = GradientDrawable()
    /**
     * Candidate actions in priority order: checkButActionState offers the first one not yet used
     * on this SSID whose cooldown has expired.
     */
    private var topFunctions = listOf(
        TopFunctionType.SOLVE_RISK,
        TopFunctionType.HARDWARE_ACCELERATION,
        TopFunctionType.GARBAGE_CLEANING,
        TopFunctionType.VIRUS_KILLING,
        TopFunctionType.NETWORK_SCORE
    )
    private var animator: Animator? = null
    private var animatorSet: AnimatorSet? = null

    /**
     * The action reported by a button click; it starts as OPEN_WIFI until a Wi-Fi state or score
     * check replaces it.
     */
    private var actionType: TopFunctionType = TopFunctionType.OPEN_WIFI

    /**
     * The score last shown, used by checkHeaderScoreDisplay as the start value when it animates to
     * a new score.
     */
    private var scoreValue: Int = 0

    /**
     * Cached garbage size; once non-zero it is reused, so the figure on the button stays stable
     * across redraws.
     */
    private var cleanSize: Long = 0L

    /**
     * Null until the first setWifiState call; while it is null, button clicks are ignored and
     * checkButActionState falls to the OPEN_WIFI display.
     */
    private var wifiState: WIfiState? = null

    fun setWifiState(wifiState: WIfiState) {
        Log.d("HomeHeaderView", "setWifiState() called with: wifiState = ${wifiState}")
        // Repeating the same state does nothing, so a second CONNECTED does not restart the score
        // animation.
        if (this.wifiState == wifiState) {
            return
        }
        this.wifiState = wifiState
        when (wifiState) {
            WIfiState.ENABLED -> {
                actionType = TopFunctionType.LINK_WIFI
                setScoreVisible(false)
                setActionButDisplay(actionType)
            }

            WIfiState.DISABLED -> {
                actionType = TopFunctionType.OPEN_WIFI
                setScoreVisible(false)
                setActionButDisplay(actionType)
            }

            // actionType is not set here; checkButActionState picks it from the stored score and
            // function data.
            WIfiState.CONNECTED -> {
                setScoreVisible(true)
                checkButActionState()
            }

            // While Wi-Fi is switching on, the button shows NORMAL, which is drawn at half alpha.
            WIfiState.ENABLING -> {
                actionType = TopFunctionType.NORMAL
                setScoreVisible(false)
                setActionButDisplay(actionType)
            }

            else -> {}
        }
    }


    /**
     * The score block and the Wi-Fi status text take turns: exactly one of them is visible.
     */
    private fun setScoreVisible(visible: Boolean) {
        if (visible) {
            binding.scoreLayout.visibility = VISIBLE
            binding.wifiStateText.visibility = GONE
        } else {
            binding.scoreLayout.visibility = GONE
            binding.wifiStateText.visibility = VISIBLE
        }
    }

    fun setFunctionDataList(dataList: List<TopFunctionInfo>) {
        binding.functionsView.setFunctionDataList(dataList)
    }

    init {
        // The layout is inflated and attached to this view in the constructor, so binding is ready
        // before onFinishInflate runs.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.linkcv, this, true
        )
    }

    /**
     * Sets the button text, color and alpha for one action, and for the Wi-Fi actions also the
     * status text and background.
     */
    @SuppressLint("LogNotTimber")
    private fun setActionButDisplay(type: TopFunctionType) {
        // The hint is hidden first; only GARBAGE_CLEANING, VIRUS_KILLING and HARDWARE_ACCELERATION
        // show it again.
        binding.scoreHint.setGone()
        when (type) {
            TopFunctionType.OPEN_WIFI -> {
                binding.actionButton.alpha = 1.0f
                binding.wifiStateText.setText(R.string.linkz4)
                binding.actionButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.linkaa, null)
                )
                binding.actionButton.setText(R.string.linkve)
                binding.actionBackground.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.linkag, null)
            }

            TopFunctionType.LINK_WIFI -> {
                binding.actionButton.alpha = 1.0f
                binding.wifiStateText.setText(R.string.linkz3)
                binding.actionButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.linkaa, null)
                )
                binding.actionButton.setText(R.string.linkeu)
            }

            TopFunctionType.GARBAGE_CLEANING -> {
                if (cleanSize == 0L) {
                    val size = GarbageCleanManager.getInstance().getGarbageSize()
                    // No scan result yet: estimate from a random share of the total memory
                    cleanSize = if (size == 0L) {
                        // num is from 40 to 79 inclusive.
                        val num = Random.nextInt(40) + 40
                        val totalMemory = DeviceUtils.getTotalMemory()
                        // For example, totalMemory 4000 and num 50 give 4000 * 50 * 1024 / 100 =
                        // 2048000.
                        val memoryTotal: Long = (totalMemory * num * 1024) / 100
                        memoryTotal
                    } else {
                        size
                    }
                }
                val formatTotalSize = DeviceUtils.formatSize(cleanSize, false)
                binding.actionButton.alpha = 1.0f
                binding.actionButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.linkaa, null)
                )
                binding.actionButton.setText(resources.getString(R.string.linkl1, formatTotalSize))
                binding.scoreHint.setVisible()
            }

            TopFunctionType.SOLVE_RISK -> {
                binding.actionButton.alpha = 1.0f
                binding.actionButton.setTextColor(Color.parseColor("#FFF64E44"))
                binding.actionButton.setText(R.string.linksd)
            }

            TopFunctionType.VIRUS_KILLING -> {
                binding.actionButton.alpha = 1.0f
                binding.actionButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.linkaa, null)
                )
                binding.actionButton.setText(R.string.linkm_)
                binding.scoreHint.setVisible()
            }

            TopFunctionType.HARDWARE_ACCELERATION -> {
                binding.actionButton.alpha = 1.0f
                binding.actionButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.linkaa, null)
                )
                // The percentage is from 20 to 29 and is drawn anew on each call, so redrawing
                // this action can change the number.
                val percent = Random.nextInt(20, 30)
                val text = resources.getString(R.string.linkvb, percent)
                binding.actionButton.setText(text)
                binding.scoreHint.setVisible()
            }

            TopFunctionType.NORMAL -> {
                binding.actionButton.alpha = 0.5f
                binding.actionButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.linkaa, null)
                )
                binding.actionButton.setText(R.string.linko1)
            }

            else -> {
                // Any other type, NETWORK_SCORE included, gets the default label at full alpha.
                binding.actionButton.alpha = 1.0f
                binding.actionButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.linkaa, null)
                )
                binding.actionButton.setText(R.string.linkrk)
            }
        }
    }

    /**
     * Picks actionType and the score display for the current state; when Wi-Fi is not connected it
     * only shows LINK_WIFI or OPEN_WIFI, without changing actionType.
     */
    private fun checkButActionState() {
        Log.d(
            "HomeHeaderView",
            "checkButActionState() called mCurrentWifiState:${wifiState.toString()} ${LocationChecker.isLocationEnabled(context)}"
        )
        if (wifiState == WIfiState.CONNECTED && wifiState != WIfiState.ENABLED && wifiState != null) {
            // The SSID from the system connection info is the key for all score and function data
            // in TopFunctionScoreStore.
            val wifiInfo = WifiManager.getInstance().systemWifiManager.connectionInfo
            val ssid = wifiInfo.ssid
            // Without a recent score, stored data is cleared and the user is sent to SOLVE_RISK
            // after the score counts down from 100.
            if (!TopFunctionScoreStore.isScoreRecent()) {
                scoreValue = 0
                TopFunctionScoreStore.clearScoreData()
                actionType = TopFunctionType.SOLVE_RISK
                val score = TopFunctionScoreStore.getScoreForSsid(ssid)
                scoreValue = score
                binding.actionBackground.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.linkag, null)
                // The button is drawn, pulsed and the score saved only after the animation ends,
                // which also marks the score as recent for the next check.
                animateScore(true, 100, score) {
                    setActionButDisplay(actionType)
                    startPulseAnimation()
                    TopFunctionScoreStore.saveScore(ssid, score)
                }
            } else {
                val score = TopFunctionScoreStore.getScoreForSsid(ssid)
                // Low scores turn the background red. Above 75 the score is shown directly.
                scoreValue = score
                if (score <= 75) {
                    binding.actionBackground.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.linkag, null)
                    // The count runs from 100 down to the stored score, with no end callback.
                    animateScore(true, 100, score)
                } else {
                    binding.scoreText.text = score.toString()
                }
                val currentData = TopFunctionScoreStore.getUsedFunctions(ssid)
                // When the used count matches all five candidates, every function has been tried,
                // so the network score action is shown.
                if (topFunctions.size == currentData.size) {
                    actionType = TopFunctionType.NETWORK_SCORE
                    setActionButDisplay(actionType)
                } else {
                    // Show the first function not yet used on this network whose cooldown has passed
                    run {
                        // If no function qualifies, the network score action is offered.
                        topFunctions.forEachIndexed { _, item ->
                            if (!currentData.contains(item)) {
                                // A function already used on this SSID is skipped whatever its
                                // cooldown; an unused one is offered only once its cooldown has
                                // expired.
                                val judge = TopFunctionScoreStore.isFunctionCooldownExpired(item)
                                if (judge) {
                                    actionType = item
                                    setActionButDisplay(item)
                                    return@run
                                }
                            }
                        }
                        actionType = TopFunctionType.NETWORK_SCORE
                        setActionButDisplay(actionType)
                    }
                }
            }
        } else {
            if (wifiState == WIfiState.ENABLED) {
                setActionButDisplay(TopFunctionType.LINK_WIFI)
            } else {
                setActionButDisplay(TopFunctionType.OPEN_WIFI)
            }
        }

    }

    /**
     * Refreshes the score for the current SSID; when SOLVE_RISK is active and the new score is
     * above 75, it animates from the last shown score and re-runs the action check at the end.
     */
    fun checkHeaderScoreDisplay() {
        val wifiInfo = WifiManager.getInstance().systemWifiManager.connectionInfo
        val ssid = wifiInfo.ssid
        val score = TopFunctionScoreStore.getScoreForSsid(ssid)
        if (actionType == TopFunctionType.SOLVE_RISK) {
            if (score > 75) {
                // blueToRed is false here, so the background fades back from the top colors to the
                // bottom colors.
                animateScore(false, scoreValue, score) {
                    checkButActionState()
                }
            } else {
                // A score of 75 or less under SOLVE_RISK is shown as is, and the action stays
                // SOLVE_RISK.
                binding.scoreText.text = score.toString()
            }
        } else {
            binding.scoreText.text = score.toString()
            checkButActionState()
        }
        // Stored after the branch, so the animation above still starts from the previous value.
        scoreValue = score
    }

    private fun startPulseAnimation() {
        // Kept in a field so onDetachedFromWindow can cancel it.
        animator =
            AnimationHelper.createScaleRotateAnimator(
                binding.actionButton,
                1f,
                1f,
                2f,
                1000,
                false
            )
        (animator as ObjectAnimator).repeatCount = 6
        animator?.start()

    }

    /**
     * Runs the score count and the background fade as one AnimatorSet; the button stays disabled
     * until the set ends, which prevents clicks on a half-drawn state.
     */
    fun animateScore(
        blueToRed: Boolean,
        startScore: Int,
        endScore: Int,
        onEndCallback: (() -> Unit)? = null
    ) {
        // Only one score animation runs at a time; Android's AnimatorSet.cancel also fires
        // onAnimationEnd, so a cancelled run still re-enables the button and runs its callback.
        animatorSet?.cancel()
        if (argbEvaluator == null) {
            argbEvaluator = ArgbEvaluator()
        }
        binding.actionButton.isEnabled = false
        animatorSet = AnimatorSet()

        // The count lasts 2000 ms; for example, 100 to 62 shows each whole number in between on
        // the score text.
        val scoreAnimator: ValueAnimator = ObjectAnimator.ofInt(startScore, endScore).apply {
            duration = 2000
            addUpdateListener { animation ->
                if (animation != null) {
                    val animatedValue = animation.animatedValue as Int
                    binding.scoreText.text = animatedValue.toString()
                }
            }
        }

        val bottomColors = intArrayOf(
            Color.parseColor("#FF0D6F88"),
            Color.parseColor("#FF13AC91")
        )
        val topColors = intArrayOf(
            Color.parseColor("#FFF43334"),
            Color.parseColor("#FFFFA679")
        )

        val backgroundAnimator: ValueAnimator =
            ObjectAnimator.ofFloat(0f, 1f).apply {
                duration = 500
                // One array is reused for every frame and assigned to the shared drawable each
                // time, rather than allocating per frame.
                val colors = IntArray(2)
                addUpdateListener { animation ->
                    val fraction = animation.animatedFraction
                    argbEvaluator?.run {
                        if (blueToRed) {
                            colors[0] =
                                evaluate(fraction, bottomColors[0], topColors[0]) as Int
                            colors[1] =
                                evaluate(fraction, bottomColors[1], topColors[1]) as Int
                        } else {
                            colors[0] =
                                evaluate(fraction, topColors[0], bottomColors[0]) as Int
                            colors[1] =
                                evaluate(fraction, topColors[1], bottomColors[1]) as Int
                        }
                        backgroundDrawable.colors = colors
                        binding.actionBackground.background = backgroundDrawable
                    }
                }
                // The 1500 ms delay plus a 500 ms run makes the fade end together with the 2000 ms
                // score count.
                startDelay = 1500
            }

        animatorSet?.playTogether(scoreAnimator, backgroundAnimator)
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.actionButton.isEnabled = true
                // The callback runs after the button is re-enabled, so a callback that redraws the
                // button leaves it clickable.
                onEndCallback?.invoke()
            }
        })
        animatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the pulse animator is cancelled here.
        animator?.cancel()
        animator = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.scoreText.typeface =
            Typeface.createFromAsset(context.assets, "font/BebasNeue-Regular.ttf")

        binding.actionButton.setOnClickListener {
            // Taps that come too soon after the last one are dropped by ClickThrottle.
            if (ClickThrottle.isClickAllowed().not()) return@setOnClickListener
            // The listener receives the current actionType, so the click reflects the latest
            // check.
            wifiState?.let {
                viewListener?.onActionClicked(actionType)
            }
        }
        binding.functionsView.setViewListener(object : HomeFunctionsView.FunctionClickListener {

            override fun onFunctionClick(functionInfo: TopFunctionInfo) {
                viewListener?.onFunctionSelected(functionInfo.functionType)
            }
        })
        // At inflate time wifiState is normally still null, so this shows the OPEN_WIFI display
        // until setWifiState runs.
        checkButActionState()
    }


    /**
     * Implemented by the host: one method for taps on function tiles, one for the main action
     * button.
     */
    interface ActionListener {
        fun onFunctionSelected(type: TopFunctionType)
        fun onActionClicked(type: TopFunctionType)
    }

    private var viewListener: ActionListener? = null

    fun setViewListener(viewListener: ActionListener) {
        this.viewListener = viewListener
    }
}
