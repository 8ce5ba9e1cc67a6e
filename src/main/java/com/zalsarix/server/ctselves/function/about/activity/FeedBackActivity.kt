/*
 * Runs a feedback form with a contacts field and a content field. The submit button is enabled
 * while at least one field has text. Each text watcher passes its field's current filled flag into
 * onInputChanged, which writes the flag back through a callback and refreshes the button only when
 * a field switches between empty and non-empty. LiveData from FeedBackViewModel drives submission,
 * closing and error toasts. Submission shows the linkil toast and leaves the screen without
 * sending the field contents anywhere in this class.
 */
package com.zalsarix.server.ctselves.function.about.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import app.about.viewmodel.FeedBackViewModel
import app.databinding.ActivityFeedbackBinding
import app.permission.DensityUtils
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.smoothandroid.server.ctslink.R

class FeedBackActivity : BaseActivity<FeedBackViewModel, ActivityFeedbackBinding>() {

    /**
     * Both flags start false, so the first updateSubmitButton in init disables the button.
     */
    private var contactsFilled = false
    private var contentFilled = false


    companion object {
        fun start(cxt: Context) {
            Intent(cxt, FeedBackActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also {
                cxt.startActivity(it)
            }

        }
    }

    private fun onSubmitTriggered(integer: Int?) {
        submitFeedback()
    }

    private fun onFinishRequested(integer: Int?) {
        onBackPressed()
    }

    /**
     * A value of 0 means "no message". Any other value is used as a string resource id. A null
     * value fails the 0 check and then throws at the !! operator.
     */
    private fun onErrorMessage(integer: Int?) {
        if (integer == 0) return
        Toast.makeText(this, integer!!, Toast.LENGTH_SHORT).show()
    }

    /**
     * isFilled is a copy of the field's flag, so the new value has to be written back through
     * block. Example: typing the first character into an empty field gives length 1 with isFilled
     * false, so block(true) runs and the button is refreshed. Typing the second character finds
     * isFilled true and does nothing.
     */
    private fun onInputChanged(editable: Editable?, isFilled: Boolean, block: (Boolean) -> Unit) {
        if (editable != null && editable.length > 0) {
            if (!isFilled) {
                block(true)
                updateSubmitButton()
            }
        }else if(editable == null ||  editable.length == 0){
            if (isFilled) {
                block(false)
                updateSubmitButton()
            }
        }
    }

    private fun submitFeedback() {
        // Nothing is shown or closed when DensityUtils.isActivityValid reports false for this
        // activity.
        if (!DensityUtils.isActivityValid(this)) {
            return
        }
        Toast.makeText(this, R.string.linkil, Toast.LENGTH_SHORT).show()
        onBackPressed()
    }

    override fun init() {
        binding?.let {
            // Hands the view model to the layout binding so the layout can refer to it.
            it.viewModel = viewModel
            it.etContacts.addTextChangedListener{
                onInputChanged(it,contactsFilled){ it->
                    contactsFilled = it
                }
            }
            it.etContent.addTextChangedListener {
                onInputChanged(it,contentFilled){ it->
                    contentFilled = it
                }
            }
        }
        // The emitted value is ignored. Any emission, including null, triggers submitFeedback.
        viewModel.submitResult.observe(this){
            onSubmitTriggered(it)
        }
        viewModel.finishEvent.observe(this){
            onFinishRequested(it)
        }
        viewModel.errorMessage.observe(this){
            onErrorMessage(it)
        }
        binding.titleBar.setOnBackCallBack {
            onBackPressed()
        }
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        val hasInput = contactsFilled || contentFilled
        binding.submitButton.apply {
           // The enabled flag is written only when it differs from what it should be.
           if(hasInput && !isEnabled){
               isEnabled = true
           }else if(!hasInput && isEnabled){
               isEnabled = false
           }
        }

    }


    override fun getBindLayout(): Int = R.layout.linkl

    override fun getViewModelClass(): Class<FeedBackViewModel> = FeedBackViewModel::class.java
}
