/*
 * Shows an icon and label for the Wi-Fi list's empty state and sizes itself to fill the space
 * below an app bar. Only the DISABLED and ENABLED states change the display; other states leave
 * the last icon and text in place.
 */
package com.zalsarix.server.ctselves.function.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.appbar.AppBarLayout
import com.zalsarix.server.ctselves.function.network.WIfiState
import com.smoothandroid.server.ctslink.R

import app.databinding.IconLabelBinding
import app.permission.DensityUtils

class HomeWifiListStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding: IconLabelBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.linkcx, this, true
        )
    }

    fun setWifiStateDisplay(wifiState: WIfiState) {
        if (wifiState == WIfiState.DISABLED) {
            binding.iconImage.setImageResource(R.drawable.linkhu)
            binding.labelText.setText(R.string.linkqn)
        } else if (wifiState == WIfiState.ENABLED) {
            binding.iconImage.setImageResource(R.drawable.linkhv)
            binding.labelText.setText(R.string.linkqk)
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Fill the height left below the app bar, minus a 10dp margin
        post {
            val parentContent = parent?.parent
            if (parentContent is ViewGroup) {
                val parentParentView = parentContent.parent
                if (parentParentView is ViewGroup) {
                    // The grandparent must contain a view with id app_bar, or the !! throws here.
                    val appBarLayout: AppBarLayout = parentContent.findViewById<AppBarLayout>(R.id.app_bar)!!
                    val appBarLayoutHeight = appBarLayout.height
                    val parentParent = parentParentView.height
                    // For example, a 1920 px ancestor with a 400 px app bar leaves 1520 px, before
                    // the 10dp margin is subtracted.
                    val availableHeight =
                        parentParent - appBarLayoutHeight
                    val layoutParams = layoutParams as LayoutParams
                    layoutParams.height = availableHeight - DensityUtils.dpToPx(context, 10)
                    setLayoutParams(layoutParams)

                }
            }
        }
    }


}
