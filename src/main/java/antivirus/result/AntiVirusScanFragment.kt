/*
 * Lists the names from the view model's selectVirusList as result rows and shows how many there
 * are. Rows are built once, when the views are set up, and the first row gets a different icon
 * from the rest. The scan button returns to AntiVirusFragment through the hosting
 * AntiVirusActivity.
 */
package antivirus.result

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.base.ui.BaseBindingFragment
import app.databinding.AntiVirusScanBinding
import app.model.result.ResultItem
import app.permission.ClickThrottle
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusActivity
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel
import com.smoothandroid.server.ctslink.R

class AntiVirusScanFragment : BaseBindingFragment<AntiVirusViewModel, AntiVirusScanBinding>() {

    private var adapter: ResultAdapter? = null

    override fun getViewModelClass() = AntiVirusViewModel::class.java

    companion object {
        fun newInstance(args: Bundle? = null) = AntiVirusScanFragment().apply {
            arguments = args
        }
    }

    override fun getBindLayout() = R.layout.linkbq

    override fun initViews() {
        context?.let { safeContext ->
            adapter = ResultAdapter(safeContext)
            binding.recycler.layoutManager = LinearLayoutManager(safeContext)
            binding.recycler.adapter = adapter

            val selectVirusList = viewModel.selectVirusList.getValue() as List<String>?
            adapter?.updateItems(buildAdapterItems(selectVirusList))
            binding.countText.text = "${selectVirusList!!.size}"
        }

        binding.scanButton.setOnClickListener { view -> onScanClick(view) }
        Analytics.logEvent("event_antivirus_scan_result")
    }

    private fun onScanClick(view: View) {
        // Taps rejected by ClickThrottle do nothing and log no event.
        if (!ClickThrottle.isClickAllowed()) return

        val activity = activity
        (activity as AntiVirusActivity?)!!.showFragment(AntiVirusFragment.companion.newInstance(null))
        Analytics.logEvent("event_antivirus_scan_click")
    }

    /**
     * Maps each name to a ResultItem in list order; index 0 gets linkfb and every later one gets
     * linkea, so ["a","b","c"] gives [linkfb/a, linkea/b, linkea/c]. A null list gives an empty
     * list.
     */
    fun buildAdapterItems(selectVirusList: List<String>?): List<ResultItem> {
        val items: MutableList<ResultItem> = ArrayList()
        if (selectVirusList != null) {
            var index = 0
            for (search in selectVirusList) {
                var resId = R.drawable.linkea
                if (index == 0) {
                    resId = R.drawable.linkfb
                }
                items.add(ResultItem(resId, search))
                ++index
            }
        }

        return items
    }
}
