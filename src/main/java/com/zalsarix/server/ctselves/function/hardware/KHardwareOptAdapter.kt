/*
 * Reuses NetworkOptAdapter's rows for the hardware screen and only changes the height of each
 * row's group view to 30dp. The finish callback, handler and delay go straight to the parent
 * adapter.
 */
package com.zalsarix.server.ctselves.function.hardware

import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.zalsarix.server.ctselves.function.networkopt.NetworkOptAdapter
import com.smoothandroid.server.ctslink.R

class KHardwareOptAdapter(finishCall: () -> Unit, handler: Handler, delay: Long) :
    NetworkOptAdapter(finishCall, handler, delay) {
    override fun onCreateDefViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): NetworkOptVH {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            getView<View>(R.id.group).run {
                val lp = layoutParams
                // This needs a non-null parent. The dip value is converted with the device
                // density, so 30dp at density 2.0 gives 60px, truncated by toInt.
                lp.height = parent!!.context.resources.displayMetrics.run {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        30f,
                        this
                    )
                }.toInt()
                layoutParams = lp
            }
        }
    }
}
