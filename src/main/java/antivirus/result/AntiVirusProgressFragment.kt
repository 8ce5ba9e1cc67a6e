/*
 * Shows a running antivirus scan: setup observes the view model's percent, item list and virus-app
 * count, then starts the scan with a string-array resource. Each percent update moves the progress
 * bar and a percent label, and each item-list update shows the label of a selected item as the
 * current step. When the percent reaches 100, control passes to AntiVirusScanFragment through the
 * hosting AntiVirusActivity.
 */
package antivirus.result

import android.os.Bundle
import app.analytics.Analytics
import app.base.ui.BaseBindingFragment
import app.databinding.ProgressBaseBinding
import app.library.antivirus.PrivacyItem as SelectableItem
import app.permission.DensityUtils
import com.torsavio.library.function.antivirus.AntiVirusManager
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusActivity
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel
import com.smoothandroid.server.ctslink.R

class AntiVirusProgressFragment : BaseBindingFragment<AntiVirusViewModel, ProgressBaseBinding>() {

    override fun getViewModelClass() = AntiVirusViewModel::class.java

    companion object {
        fun newInstance(args: Bundle? = null) = AntiVirusProgressFragment().apply {
            arguments = args
        }
    }

    override fun getBindLayout() = R.layout.linkbp

    override fun initViews() {
        // The padding is 2 dp converted to pixels, and it is skipped when the fragment has no
        // context.
        context?.let { binding.progressBar.setProgressPadding(DensityUtils.dpToPx(it, 2)) }
        observeViewModel()
        Analytics.logEvent("event_antivirus_scan_page_show")
    }

    private fun observeViewModel() {
        viewModel.scanPercent.observe(this) { progress -> updateProgress(progress) }
        viewModel.scanItemList.observe(this) { scanItems -> showSelectedItem(scanItems) }
        viewModel.virusApp.observe(this) { items ->
            items?.let { str -> showItemCount(str) }
        }
        // The observers are attached before the scan starts.
        viewModel.startScan(R.array.linkf)
    }

    private fun showItemCount(str: Int) {
        binding.scanItemText.text = str.toString()
    }

    /**
     * Walks the whole list and keeps the last selected item, so for [A selected, B not, C
     * selected] the label of C is shown; a null list or a list with no selected item leaves the
     * text unchanged.
     */
    private fun showSelectedItem(scanItemLiveData: List<SelectableItem?>?) {
        var selectable: Any? = null
        if (scanItemLiveData != null) {
            for (item in scanItemLiveData) if (item!!.isSelected) {
                selectable = item
            }
            if (selectable != null) {
                binding.progressValueText.setText((selectable as SelectableItem).label)
            }
        }
    }

    private fun updateProgress(percent: Int?) {
        if (percent == null) return

        val safePercent = percent
        binding.progressBar.setProgress(safePercent)
        // For example, 42 shows as "42%".
        binding.virusCountText.text = String.format("%d%%", safePercent)


        if (safePercent == 100) {
            // The delay is 0 ms in fast mode and 200 ms otherwise; the callback checks the
            // activity again because the fragment may have been detached by then.
            binding.progressBar.postDelayed({
                if (activity == null) return@postDelayed
                if (!requireActivity().isFinishing) {
                    val parentActivity = activity
                    if (parentActivity is AntiVirusActivity) {
                        parentActivity.showFragment(AntiVirusScanFragment.newInstance())
                    }
                }
            }, if (AntiVirusManager.getInstance().isFastMode()) 0 else 200.toLong())
        }
    }
}
