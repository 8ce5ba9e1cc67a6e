/*
 * Shows a confirm/cancel dialog that locks its confirm view behind a five-second countdown until
 * the had_prompt_delete flag is stored. A main-looper Handler drives the countdown by reposting
 * itself every second. The dismiss listener writes the flag, so later calls skip the countdown.
 */
package app.dialog2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBaseBinding
import app.library.LibraryApp
import app.util.ClickFilter
import app.permission.DensityUtils as DimensionHelper
import com.smoothandroid.server.ctslink.R

object DeleteConfirmDialog {

    fun show(
        context: Context?,
        confirmText: String?,
        cancelText: String?,
        confirmClick: View.OnClickListener,
        listener: View.OnClickListener?
    ) {
        val inflate = DataBindingUtil.inflate<DialogBaseBinding>(
            LayoutInflater.from(context),
            R.layout.linkax,
            null,
            false
        )

        val appConfiguration = LibraryApp.configuration
        val hadPrompt = appConfiguration.getBoolean("had_prompt_delete", false)

        // Trace: messages show 5, 4, 3, 2 and 1 one second apart, and count reaches 0 after the
        // last one. The next message re-enables descView about five seconds after the first.
        var count = 5
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (count > 0) {
                    val string = context!!.getString(R.string.linkg6, count)
                    inflate.descView.text = string
                    count -= 1
                    sendEmptyMessageDelayed(0, 1000)
                } else if (count == 0) {
                    inflate.descView.isEnabled = true
                    inflate.descView.setText(R.string.linkg7)
                }
            }
        }

        if (!hadPrompt) {
            handler.sendEmptyMessage(0)
            inflate.descView.isEnabled = false
        }

        inflate.confirmView.text = confirmText
        inflate.cancelView.text = cancelText

        val builder = AlertDialog.Builder(context!!, R.style.linkj2)
        builder
            .setView(inflate.root)
            .setCancelable(false)
        // setCancelable(false) leaves the two views' click handlers as the only way to close the
        // dialog, so the flag is stored after either choice.
        val dialog = builder.create()
        dialog.setOnDismissListener { di ->
            if (!hadPrompt) {
                // commit writes synchronously, so the flag is persisted before the listener
                // returns.
                appConfiguration
                    .edit()
                    .putBoolean("had_prompt_delete", true)
                    .commit()
            }
        }

        inflate.titleView.setOnClickListener { view ->
            listener?.onClick(view)
            dialog.dismiss()
        }
        inflate.descView.setOnClickListener { view ->
            handler.removeCallbacksAndMessages(null)
            if (ClickFilter.instance!!.isRepeatClick(view)) return@setOnClickListener
            dialog.dismiss()
            confirmClick.onClick(view)
        }
        dialog.show()

        // The root was inflated without a parent and has no layout params until the dialog
        // attaches it, so the margins are applied after show().
        val magins = DimensionHelper.dpToPx(context, 30)
        val params = inflate.root.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(magins, 0, magins, 0)
        inflate.root.layoutParams = params
    }

}
