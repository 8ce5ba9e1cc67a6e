/*
 * Asks the user to grant usage access before acceleration continues. The grant button opens the
 * system usage access settings screen through an activity-result launcher. When that screen
 * returns, the result code is ignored and the permission is checked again through the base class's
 * viewModel. A granted result dismisses the dialog and posts cleaning = true to the
 * activity-shared LStrongAccelerationViewModel. Touches outside and the back release are both
 * swallowed, so the only ways out are cancel, which finishes the host activity, or a successful
 * grant.
 */
package com.zalsarix.server.ctselves.function.acceleration

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.activityViewModels
import app.dialog.BaseDialogFragment
import app.databinding.DialogPhoneUseRequireBinding
import app.permission.ViewUtils
import app.ui.utils.appendWithSpans
import com.smoothandroid.server.ctslink.R

class LPhoneUseRequireDialog : BaseDialogFragment<LStrongAccelerationViewModel, DialogPhoneUseRequireBinding>() {

    /**
     * Shared with the host activity, unlike the base class's viewModel.
     */
    private val accelerationViewModel by activityViewModels<LStrongAccelerationViewModel>()

    /**
     * Stays null until registerPermissionLauncher runs in onCreate. The Int input is never read by
     * createIntent.
     */
    private var usageLauncher: ActivityResultLauncher<Int>? = null
    private fun onCancelClick(view: View) {
        // Closes the whole host activity, not just the dialog. It does nothing when the fragment
        // is detached and activity is null.
        activity?.finish()

    }

    private fun onGrantClick(view: View) {
        usageLauncher?.launch(0)
    }

    private fun onPermissionResult(it: Boolean) {
        // On false the dialog stays open, so the user can try the settings screen again.
        if (it) {
            dismiss()
            accelerationViewModel.cleaning.postValue(true)
        }
    }

    /**
     * Returns true only for the back key's ACTION_UP, which marks that event as handled. Every
     * other key event returns false and gets the default handling.
     */
    private fun isBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP

    private fun registerPermissionLauncher() {

        usageLauncher = registerForActivityResult(object : ActivityResultContract<Int, Boolean>() {
            override fun createIntent(context: Context, input: Int): Intent {
                return Intent("android.settings.USAGE_ACCESS_SETTINGS")
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                // The settings screen's resultCode is not used. Whether the permission is granted
                // is decided only by checkPermission.
                return viewModel.checkPermission(context)
            }
        }) {
            onPermissionResult(it)
        }
    }

    override fun setupDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            isBackKey(dialog, keyCode, event)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration has to happen before the fragment reaches STARTED. Doing it first in
        // onCreate meets that rule.
        registerPermissionLauncher()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setupClickListeners()
        setupDescription()
        ViewUtils.applyTouchFeedback(binding.cancelButton)
    }

    private fun setupDescription() {
        // Without an attached context, the description is left unset.
        val activity = context ?: return
        // The first line ends with "300%" in 24 dip, opaque blue 0xff10a7ff and bold. The second
        // line shows the linkbd string in the same blue between two plain text pieces.
        val builder = SpannableStringBuilder("开启权限后将提速")
        builder.appendWithSpans(
            "300%",
            arrayOf(
                AbsoluteSizeSpan(24, true),
                ForegroundColorSpan(0xff10a7ff.toInt()),
                StyleSpan(Typeface.BOLD)
            ),
            33
        )
        builder.append("\n")
        builder.append("找到")

        builder.appendWithSpans(
            activity.getString(R.string.linkbd),
            arrayOf(ForegroundColorSpan(0xff10a7ff.toInt())),
            33
        )
        builder.append("，开启权限")
        binding.descriptionText.text = builder

    }

    private fun setupClickListeners() {
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.grantButton.setOnClickListener {
            onGrantClick(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.linkb1

    override fun getViewModelClass(): Class<LStrongAccelerationViewModel> = LStrongAccelerationViewModel::class.java
}
