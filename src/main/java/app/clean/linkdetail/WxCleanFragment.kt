/*
 * Runs a scan-and-clean page for chat junk. Setup builds a two-column grid of CleanItem rows,
 * starts the Lottie animation and subscribes to the view model before telling it to start. Updates
 * to items, selected size and total size fill the grid, the clean button label and the number/unit
 * text, and the first size update swaps the animation for the result panel. Tapping a row toggles
 * its selection in the view model. Tapping clean runs viewModel.scan and asks WxCleanActivity to
 * show the result, while an empty first result opens LOptResultActivity directly and finishes the
 * host.
 */
package app.clean.linkdetail

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.Analytics
import app.analytics.JsonBuilder
import app.databinding.BaseScanResultBinding
import com.zalsarix.server.ctselves.utils.setGone
import com.zalsarix.server.ctselves.utils.setVisible
import app.model.clean.item.CleanItem
import app.result.ResultTextItem
import app.ui.adapter.ItemAdapter
import app.ui.base.BaseFragment
import app.ui.click.ItemClickListener
import app.ui.powersaving.GridSpacingDecoration
import app.util.DeviceUtils
import app.permission.DensityUtils as DimensionHelper
import app.util.ResultCallback
import me.drakeet.support.toast.ToastCompat
import com.torsavio.library.function.clean.WxCleanManager
import com.zalsarix.server.ctselves.function.clean.wechat.WxCleanActivity
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.KOptResultType
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import com.zalsarix.server.ctselves.utils.stopAnimationIfPlaying
import com.smoothandroid.server.ctslink.R

class WxCleanFragment : BaseFragment<LinkCleanViewModel, BaseScanResultBinding>(),
    ItemClickListener<CleanItem> {

    /**
     * Set in initView and sent as the "source" parameter of the page-show event.
     */
    private lateinit var source: String
    
    override fun getViewModelClass(): Class<LinkCleanViewModel> = LinkCleanViewModel::class.java

    private lateinit var mAdapter: ItemAdapter

    companion object {
        fun newInstance(source: String): WxCleanFragment {
            val args = Bundle().apply { putString("source", source) }
            return WxCleanFragment().apply { arguments = args }
        }
    }

    override fun getBindLayout() = R.layout.linkbr

    override fun initView() {
        DimensionHelper.applyStatusBarOffset(binding.inTitleLayout.root)
        // The default "feature" covers a missing key, and the elvis covers null arguments.
        source = arguments?.getString("source", "feature") ?: "feature"

        binding.inTitleLayout.backButton.setOnClickListener(this::onBackClick)
        
        mAdapter = ItemAdapter()
        // Passing this makes row clicks arrive in handleEvent.
        mAdapter.register(CleanItem::class.java, LinkItemAdapter(requireContext(), this))
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = mAdapter
        context?.let { binding.recycler.addItemDecoration(GridSpacingDecoration(it)) }

        binding.inTitleLayout.titleText.text = getString(R.string.linky1)
        binding.cleanButton.setOnClickListener(this::onCleanClick)
        // bottomParent stays hidden until the first size arrives; its visibility serves as the
        // "result already shown" flag read by onSizeScanned and showScanResult.
        binding.bottomParent.visibility = View.GONE
        binding.lottieAnim.playAnimation()

        observeViewModel()
        Analytics.logEvent("event_wechat_clean_page_show", "source", source)
    }

    private fun onBackClick(view: View) {
        if (DimensionHelper.isActivityValid(activity) && activity is WxCleanActivity) {
            (activity as WxCleanActivity).onBackPressed()
        }
    }

    private fun observeViewModel() {
        viewModel.items.observe(this, this::onItemsLoaded)
        viewModel.selectedSize.observe(this, this::onSizeScanned)
        viewModel.totalSize.observe(this, this::showSizeText)
        Analytics.logEvent("event_wechat_clean_scan")
        viewModel.startClean()
    }

    private fun onItemsLoaded(items: List<CleanItem>) {
        // An empty list is ignored, so the grid keeps whatever it showed before.
        if (items.isNotEmpty()) {
            mAdapter.setItems(items)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun onSizeScanned(size: Long) {
        val sizeStr = DeviceUtils.formatSize(size, false)
        binding.cleanButton.text = resources.getString(R.string.linky0, sizeStr!!)
        binding.tvScanResultDes.setVisible()
        // This must be read before showScanResult makes bottomParent visible; otherwise it would
        // always be false.
        val firstResult = binding.bottomParent.visibility != View.VISIBLE
        showScanResult()

        // Deselect the junk of every type other than 257, 258, 259 and 263
        for (type in 257..273) {
            // This loop runs on every selectedSize update, so those types are set back to
            // unselected each time. Types with null or empty junk lists are skipped.
            val junkFiles = WxCleanManager.getInstance().getJunkFiles(type)
            if (junkFiles != null && junkFiles.isNotEmpty() && type != 257 && type != 263 && type != 259 && type != 258) {
                for (junkFile in junkFiles) {
                    junkFile.selected = false
                }
            }
        }

        if (size == 0L) {
            // With nothing found in the first result, the clean button is skipped and the result
            // screen opens after 1200 ms. Deselecting everything later keeps the page open.
            if (firstResult) {
                // The delayed call passes the formatted zero size as the cleaned amount.
                binding.cleanButton.postDelayed({ showCleanResult(sizeStr) }, 1200)
            }
        } else {
            // A nonzero size logs the result event with status "need" instead of opening the
            // result screen.
            val builder = JsonBuilder().apply { put("status", "need") }
            Analytics.logEvent("event_wechat_clean_scan_result", builder.build())
        }
    }

    private fun showSizeText(size: Long?) {
        if (size != null) {
            // Index 0 is written as the number and index 1 as the unit; a null size leaves both
            // unchanged.
            val parts = DeviceUtils.formatSizeParts(size, false)
            binding.numberText.text = parts[0]
            binding.unitText.text = parts[1]
        }
    }

    private fun showScanResult() {
        // The guard makes the swap run once while the panel is visible; showCleaning hides
        // bottomParent again.
        if (binding.bottomParent.visibility == View.VISIBLE) return

        // Setting repeatCount to 0 before stopping keeps the animation from starting another loop.
        binding.lottieAnim.repeatCount = 0
        binding.bottomParent.setVisible()
        binding.lottieAnim.stopAnimationIfPlaying()
        binding.lottieAnim.setGone()
        binding.groupResult.setVisible()
        binding.tvScanIng.setGone()
        binding.bottom.setVisible()
    }

    override fun handleEvent(t: CleanItem) {
        viewModel.toggleSelection(t)
    }

    private fun onCleanClick(view: View) {
        Analytics.logEvent("event_wechat_clean_scan_click")
        // Cleaning only starts when selectedSize holds a nonzero value; a null or zero value falls
        // through to the "no junk selected yet" toast.
        if (viewModel.selectedSize.getValue() != null) {
            val value = viewModel.selectedSize.getValue()
            if (value == null || value != 0L) {
                showCleaning()
                // The Boolean result is not read; the callback re-reads selectedSize and reports
                // it only if the activity is still valid and is a WxCleanActivity.
                viewModel.scan(object : ResultCallback<Boolean> {
                    override fun onResult(result: Boolean) {
                        val activity = activity
                        if (DimensionHelper.isActivityValid(activity) && activity is WxCleanActivity) {
                            val chatCleanActivity = activity
                            val selectSize = viewModel.selectedSize.getValue()
                            chatCleanActivity.showCleanResult(selectSize!!)
                        }
                    }
                })
                return
            }
        }
        ToastCompat.makeText(requireContext(), "尚未选中垃圾", Toast.LENGTH_SHORT).show()
    }

    /**
     * Swaps the result panel and buttons for the looping animation and a "cleaning..." label while
     * the clean runs.
     */
    private fun showCleaning() {
        val activity = activity
        if (activity is WxCleanActivity) {
            activity.goBack()
        }
        binding.lottieAnim.playAnimation()
        binding.lottieAnim.loop(true)
        binding.lottieAnim.setVisible()
        binding.groupResult.setGone()
        binding.bottomParent.setGone()
        binding.bottom.setGone()
        binding.tvScanIng.setVisible()
        binding.tvScanIng.text = "清理中..."
    }

    /**
     * Builds the summary text with the size part enlarged. For "12MB" the text is the
     * seven-character prefix plus "12MB", so startIndex is 7 and the span covers 7 to 11.
     */
    private fun showCleanResult(cleanSizeStr: String?) {
        if (DimensionHelper.isActivityValid(activity)) {
            val builder = JsonBuilder().apply { put("status", "clean") }
            Analytics.logEvent("event_wechat_clean_scan_result", builder.build())
            
            val text = "本次共清理垃圾$cleanSizeStr"
            val spannable = SpannableString(text)
            val startIndex = text.indexOf(cleanSizeStr!!)
            val largeTextSize = resources.getDimensionPixelSize(R.dimen.linkc_)
            spannable.setSpan(
                AbsoluteSizeSpan(largeTextSize),
                startIndex,
                startIndex + cleanSizeStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // The text, title, type WECHAT_CLEAN, page name and ad config are packed for
            // LOptResultActivity.
            val data = ResultTextItem(
                spannable,
                R.string.linky1,
                KOptResultType.WECHAT_CLEAN,
                "wechat_clean_page",
                null,
                KOptResultAdConfig.wxClean
            )
            val activity = activity
            if (activity is WxCleanActivity) {
                LOptResultActivity.start(activity, data)
            }
            // After the result screen is launched, the scan is cancelled and the host activity
            // finishes, closing this page.
            viewModel.cancelScan()
            requireActivity().finish()
        }
    }
}
