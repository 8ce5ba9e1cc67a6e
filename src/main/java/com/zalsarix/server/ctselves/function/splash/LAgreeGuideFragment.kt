/*
 * Shows the privacy-policy consent screen at startup, with a linkified policy text. Agreeing logs
 * the choice, stores consent, and reports or defers a key event. It then resets preferences,
 * preloads ads, flushes analytics and signals the activity-scoped view model to show loading.
 * Denying finishes the host activity.
 */
package com.zalsarix.server.ctselves.function.splash

import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import app.privacy.PrivacyModeManager
import app.base.ui.BaseBindingFragment
import app.databinding.BaseUseKnowBinding
import app.permission.PolicyHelper
import app.status.StatusViewModel
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils
import com.smoothandroid.server.ctslink.R
import lib.sdk.ads.AdManager
import app.analytics.Analytics
import sdk.core.channel.ChannelInfo
import lib.config.policy.PreferenceProvider
import sdk.core.startup.AppInitializer

class LAgreeGuideFragment : BaseBindingFragment<StatusViewModel, BaseUseKnowBinding>() {

    /**
     * Scoped to the activity, so the host sees showLoading from this fragment.
     */
    private val sharedViewModel: StatusViewModel by activityViewModels()

    override fun initViews() {
        Analytics.logEvent("policy_dialog_show")
        initPolicyText()
        bindClickListeners()
    }

    private fun initPolicyText() {
        binding.contentText.text = PolicyHelper.linkifyHtml(getString(R.string.linkqp), R.color.linka5, false)
        // Without LinkMovementMethod, the links in the text cannot be tapped.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClickListeners() {
        binding.useButton.setOnClickListener { onAgreeClick() }
        // The title text serves as the deny control.
        binding.titleText.setOnClickListener { onDenyClick() }
    }

    private fun onAgreeClick() {
        Analytics.logEvent("policy_dialog_confirm")
        PolicyHelper.markSplashPolicyShown()
        AppInitializer.setPolicyAgreed(context, true)
        // The key event is reported at once when channel info exists. Otherwise id 1 is kept as
        // pending for a later report.
        ChannelInfo.getChannelInfo(context)?.let {
            ReportKeyEventUtils.reportKeyEvent("1", requireContext())
        } ?: run { ReportKeyEventUtils.pendingReportId = 1 }
        PreferenceProvider.getInstance().currentPage = null
        PrivacyModeManager.instance.resetPreferences()
        AdManager.getInstance()?.preload()
        Analytics.flush()
        onAgreed()
    }

    private fun onDenyClick() {
        Analytics.logEvent("policy_dialog_deny")
        activity?.finish()
    }

    private fun onAgreed() {
        sharedViewModel.showLoading()
    }

    override fun getBindLayout(): Int = R.layout.linkbe
    override fun getViewModelClass(): Class<StatusViewModel> = StatusViewModel::class.java
}
