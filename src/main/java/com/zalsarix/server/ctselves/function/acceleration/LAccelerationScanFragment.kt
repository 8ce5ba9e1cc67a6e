/*
 * Shows the running apps held in the activity-shared LStrongAccelerationViewModel, with a count
 * and a scan button. Observing appList drives the screen. An empty list is reported back with
 * notifyCleanDone. A non-empty list fills the count text and the adapter. Clicking scan starts the
 * clean in the view model and then posts scanning = true.
 */
package com.zalsarix.server.ctselves.function.acceleration

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.analytics.Analytics
import app.databinding.FragmentAccelerationScanBinding
import app.library.core.system.process.RunningAppInfo
import com.smoothandroid.server.ctslink.R

class LAccelerationScanFragment : BaseBindingFragment<BaseViewModel, FragmentAccelerationScanBinding>() {

    /**
     * Scoped to the host activity, so this fragment and the permission dialog share one instance
     * and its LiveData.
     */
    private val accelerationViewModel by activityViewModels<LStrongAccelerationViewModel>()
    private val adapter = LAppInfoAdapter()

    private fun onScanClick(view: View) {
        Analytics.logEvent("event_power_accelerate_scan_click")
        accelerationViewModel.startClean()
        accelerationViewModel.scanning.postValue(true)
    }

    private fun onAppListChanged(it: List<RunningAppInfo>) {
        // An empty list never reaches the adapter. It is passed on as a finished clean instead.
        if (it.size == 0) {
            startScan()
        } else {
            // Always true in this branch, since the list is non-empty here.
            binding.scanButton.isEnabled = it.size > 0
            binding.countText.text = it.size.toString()
            adapter.setNewData(it)

        }
    }

    override fun initViews() {
        observeViewModel()
        setupAdapter()
        setupScanButton()
        Analytics.logEvent("event_power_accelerate_scan_result")
    }

    private fun setupScanButton() {
        binding.scanButton.setOnClickListener {
            onScanClick(it)
        }
    }

    private fun observeViewModel() {
        accelerationViewModel.appList.observe(this) {
            onAppListChanged(it)
        }
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun startScan() {
        accelerationViewModel.notifyCleanDone()
    }

    override fun getBindLayout(): Int = R.layout.linkbd

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
