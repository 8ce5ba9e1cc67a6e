/*
 * Shows a dialog that collects a Wi-Fi password and passes it to onConfirm once confirmed.
 * initView fills the field from savedPassword, wires the buttons and masks the input with
 * HiddenPasswordTransformation. It keeps the confirm button enabled only while the text has at
 * least eight characters. savedPassword lives in the companion object, so every instance shares
 * it: a confirmed password carries over to the next dialog only when clearable is true, and is
 * cleared on open otherwise. The eye toggle swaps between the masking and a plain transformation,
 * and the keyboard is shown after a short delay and hidden on every dismiss.
 */
package app.wifi.password

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalsarix.server.ctselves.utils.getForbidChineseInputFilter
import com.smoothandroid.server.ctslink.R
import app.base.ui.BaseViewModel
import app.databinding.DialogWifiPasswordBinding
import app.dialog.BaseDialogFragment
import app.analytics.Analytics

class WifiPasswordDialog(
    var initialPassword: String?,
    private val source: String,
    private val onConfirm: ((password: String) -> Unit)? = null,
    private val clearable: Boolean = false
) : BaseDialogFragment<BaseViewModel, DialogWifiPasswordBinding>() {

    companion object {
        private var savedPassword = ""
    }

    private val passwordTransformation: HiddenPasswordTransformation = HiddenPasswordTransformation()

    private fun onConfirmClick(view: View) {
        Analytics.logEvent("event_wifi_manage_password_confrim_click")
        dismiss()
        // Kept for the next clearable dialog, which prefills the field with it.
        savedPassword = binding.passwordInput.text.toString()
        onConfirm?.invoke(binding.passwordInput.text.toString())
    }

    private fun onToggleVisibility(view: View) {
        // The tag records whether the text is shown plainly; null counts as false, so the first
        // tap reveals the text, and each tap flips the tag.
        val eye = if ((view.tag ?: false) as Boolean) {
            binding.visibilityToggle.setImageResource(R.drawable.ic_password_hidden)
            binding.passwordInput.transformationMethod = passwordTransformation
            true
        } else {
            binding.visibilityToggle.setImageResource(R.drawable.ic_password_visible)
            binding.passwordInput.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            false
        }
        view.tag = !eye
        // Places the cursor after the last character once the display changes.
        binding.passwordInput.setSelection(binding.passwordInput.text.length)
    }

    private fun onDelayedFocus() {
        showKeyboard()
    }

    private fun onCancelClick(view: View) {
        Analytics.logEvent("event_wifi_manage_password_cancel_click")
        dismiss()
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
        if (enabled) {
            binding.confirmButton.setTextColor(Color.parseColor("#FF10A7FF"))
        } else {
            binding.confirmButton.setTextColor(Color.parseColor("#80FFFFFF"))
        }
    }

    private fun showKeyboard() {
        binding.passwordInput.requestFocus()
        binding.passwordInput.requestFocusFromTouch()
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.passwordInput, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun dismiss() {
        // Runs before super.dismiss so the root view's window token is read while the dialog is
        // still showing.
        hideKeyboard()
        super.dismiss()
    }

    override fun setupDialog(dialog: Dialog) {

    }

    override fun initView() {
        // Cleared before setText so a non-clearable dialog always opens empty.
        if (!clearable) {
            savedPassword = ""
        }

        binding.hintText.visibility = if (clearable) android.view.View.VISIBLE else android.view.View.INVISIBLE

        binding.passwordInput.setText(savedPassword)
        // Computed here because the text watcher is attached only later, so this setText does not
        // reach it; for example, a saved 7-character password leaves confirm disabled.
        setConfirmEnabled(savedPassword.length >= 8)


        binding.cancelButton.setOnClickListener {
            this@WifiPasswordDialog.onCancelClick(it)
        }
        binding.confirmButton.setOnClickListener {
            this@WifiPasswordDialog.onConfirmClick(it)
        }
        binding.titleText.text = initialPassword

        binding.passwordInput.apply {
            transformationMethod = passwordTransformation
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides the hint, which is visible on open only for clearable
                    // dialogs.
                    binding.hintText.visibility = android.view.View.INVISIBLE
                    setConfirmEnabled((s?.length ?: 0) >= 8)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

            })
            filters = arrayOf<InputFilter>(getForbidChineseInputFilter())
        }


        binding.visibilityToggle.setOnClickListener {
            this@WifiPasswordDialog.onToggleVisibility(it)
        }
        Analytics.logEventWithParam("event_wifi_manage_password_page_show", "source", source)
        binding.passwordInput.postDelayed({
            // Skips the focus if the dialog was dismissed or its view destroyed within the 100 ms.
            if (isAdded && view != null) this.onDelayedFocus()
        }, 100)
    }


    override fun getLayoutId(): Int = R.layout.linkan

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Reports the wrapped text's length but returns '*' for every index, so a 5-character password
     * displays as five asterisks.
     */
    inner class MaskedCharSequence : CharSequence {
        private var masked: CharSequence? = null

        fun setText(s: CharSequence?) {
            masked = s
        }

        override val length: Int get() = masked?.length ?: 0

        override fun get(index: Int): Char {
            return maskAt(index)
        }

        fun maskAt(index: Int): Char {
            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Delegates to the wrapped text, which setText must have supplied first.
            return masked!!.subSequence(startIndex, endIndex)
        }
    }

    inner class HiddenPasswordTransformation : PasswordTransformationMethod() {
        /**
         * One masker per transformation, rewrapped on each call, so every call returns the same
         * object holding the latest source.
         */
        private val masker = MaskedCharSequence()
        override fun getTransformation(source: CharSequence?, view: android.view.View?): CharSequence {
            masker.setText(source)
            return masker
        }
    }
}
