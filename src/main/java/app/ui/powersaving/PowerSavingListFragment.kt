/*
 * Shows a two-column grid of ProgressItem entries from ProgressHelper, under a percentage header.
 * Item clicks come back through ItemClickListener, the action button asks PowerSavingActivity to
 * show its power fragment, and analytics events are logged for the click and for the screen being
 * shown. newInstance stores the source string in the arguments.
 */
package app.ui.powersaving

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.Analytics
import app.progress.ProgressHelper
import app.progress.ProgressItem
import app.ui.base.BaseFragment
import app.ui.base.PlaceholderViewModel
import app.ui.click.ItemClickListener
import app.databinding.BaseRecyclerBinding
import app.permission.DensityUtils
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.function.power.PowerSavingActivity
import com.smoothandroid.server.ctslink.R
import com.drakeet.multitype.MultiTypeAdapter
import tool.clean.view.CleanHeader

class PowerSavingListFragment : BaseFragment<PlaceholderViewModel, BaseRecyclerBinding>(), ItemClickListener<ProgressItem> {
    private lateinit var adapter : MultiTypeAdapter
    private var helper: CleanHeader? = null
    override fun getBindLayout() = R.layout.linkcj

    override fun getViewModelClass() = PlaceholderViewModel::class.java

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The status-bar offset runs before the null-context check, so it applies even when
        // initView returns early.
        SystemInfo.offsetByStatusBar(binding.topContainer)
        val context = context ?: return
        arguments?.getString("source")
        binding.backImage.setOnClickListener {
            onBackPressed()
        }
        adapter = MultiTypeAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(context))
        // ResultAdapter receives this fragment as its click listener, so taps on grid cells arrive
        // in onItemClick.
        adapter.register(ProgressItem::class.java, ResultAdapter(context, this))
        // The header shows the integer percent with a literal "%" appended, which is why
        // SetTextI18n is suppressed.
        binding.titleText.text = ProgressHelper.getPercent().toString() + "%"
        loadItems()
        binding.actionButton.setOnClickListener {
            Analytics.logEvent("event_battery_saving_scan_click")
            // The type check guards the cast. The click does nothing when the host is not a live
            // PowerSavingActivity.
            if (SystemInfo.isActivityAlive(activity) && activity is PowerSavingActivity) {
                (activity as PowerSavingActivity).showPowerFragment()
            }
        }
        Analytics.logEvent("event_battery_saving_scan_result")
        DensityUtils.applyStatusBarOffset(binding.backImage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // helper is nullable, so dismissSafely runs only when a header was set.
        helper?.dismissSafely()
    }

    private fun loadItems(){
        val items = ProgressHelper.getItems()
        adapter.items = items
    }

    /**
     * Asks a PowerSavingActivity host to refresh and returns false in every case.
     */
    fun onBackPressed(): Boolean {
        val current = activity
        if (current is PowerSavingActivity) {
            current.refresh()
        }
        return false
    }

    /**
     * Ignores null and unchecked items, and items whose title equals the literal shown. Any other
     * checked item finishes the host activity once it is confirmed alive.
     */
    override fun onItemClick(item: ProgressItem?) {
        val currentActivity = activity ?: return
        if (item != null && item.isChecked && SystemInfo.isActivityAlive(currentActivity)) {
            if (TextUtils.equals(item.title, "锁屏时间")) return
            if (SystemInfo.isActivityAlive(currentActivity)) {
                val bundle = Bundle()
                val index = ProgressHelper.getItems().indexOf(item)
                bundle.putInt("index", index)
                currentActivity.finish()
            }
        }
    }

    companion object{
        /**
         * The source string is stored under "source", the key initView reads back.
         */
        fun newInstance(source: String) : PowerSavingListFragment {
            val fragment = PowerSavingListFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            fragment.arguments = bundle
            return fragment
        }
    }
}
