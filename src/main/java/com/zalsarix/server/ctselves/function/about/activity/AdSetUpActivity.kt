/*
 * Shows a single toggle row for the "allow recommend" setting and keeps three things in step with
 * it: the row's text and icon, the enabled flag of the switch returned by AdConfig.getSwitch(),
 * and a preference stored under "is_show_allow_recommend_switch". The stored value is read when
 * the activity is constructed, and init applies it once. Each row click flips it through
 * updateSwitchState, which is the only place the field and the preference are written. After the
 * flip, the click logs an analytics event carrying the new state.
 */
package com.zalsarix.server.ctselves.function.about.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.ad.AdConfig
import app.analytics.Analytics
import app.base.ui.BaseViewModel
import app.databinding.TitleBarBinding
import app.util.PrefsUtil
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.smoothandroid.server.ctslink.R

class AdSetUpActivity : BaseActivity<BaseViewModel,TitleBarBinding>() {


    /**
     * Read once at construction. It defaults to true when the preference has never been written.
     */
    private var allowRecommend: Boolean = PrefsUtil.companion.getBoolean2("is_show_allow_recommend_switch", true)

    companion object {
        fun start(cxt: Context) {
            Intent(cxt, AdSetUpActivity::class.java).apply {
                // With CLEAR_TOP, an existing instance in the task has the activities above it
                // removed instead of stacking a second copy.
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also {
                cxt.startActivity(it)
            }

        }
    }

    private fun onSwitchClick(view: View) {
        if (allowRecommend) {
            updateSwitchState(false)
        } else {
            updateSwitchState(true)
        }
        // This runs after updateSwitchState, so allowRecommend already holds the new value and the
        // event reports the state just switched to.
        Analytics.logEventWithParam("event_ad_config_switch_click","state",if(allowRecommend)"on" else "off")
    }

    override fun init() {
        initDrawable()
        binding.titleBar.setOnBackCallBack {
            onBackPressed()
        }
        // Draws the stored state on open. This also writes the same value back to the preference.
        updateSwitchState(allowRecommend)
        binding.linearLayout.setOnClickListener {
            onSwitchClick(it)
        }
        Analytics.logEvent("event_ad_config_page_show")
    }

    private fun initDrawable() {
        val activity = this

        val iconSize = resources.getDimension(R.dimen.linka7).toInt()
        AppCompatResources.getDrawable(activity, R.drawable.linkcs)?.apply {
            setBounds(0, 0, iconSize, iconSize)
        }
    }

    /**
     * Each branch formats linktw with a different argument (linktv when enabled, linktu when
     * disabled). Enabling sets the AdConfig switch's enabled flag to false, and disabling sets it
     * to true. The switch call is skipped when getSwitch() returns null.
     */
    private fun updateSwitchState(enable: Boolean) {
        if (enable) {
            val sb = StringBuilder()
            binding.textView.text = sb.apply {
                append(String.format(getString(R.string.linktw), getString(R.string.linktv)))
            }
            binding.imageView.setImageResource(R.drawable.linkcg)
            AdConfig.getSwitch()?.setEnabled(false)
        } else {
            val sb = StringBuilder()
            binding.textView.text = sb.apply {
                append(String.format(getString(R.string.linktw), getString(R.string.linktu)))
            }
            binding.imageView.setImageResource(R.drawable.linkcf)
            AdConfig.getSwitch()?.setEnabled(true)
        }
        // The field is updated before it is persisted, so the preference and the analytics event
        // in onSwitchClick both see the same value.
        allowRecommend = enable
        PrefsUtil.companion.putBoolean2("is_show_allow_recommend_switch",allowRecommend)
    }

    override fun getBindLayout(): Int = R.layout.linkc

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
