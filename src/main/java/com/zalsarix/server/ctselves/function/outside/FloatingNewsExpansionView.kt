/*
 * Lists news items in a refreshable RecyclerView and switches between a loading layout, an empty
 * layout and the list as data arrives from NewsDataApiManager. Construction builds the adapter
 * first, then loads cached or fetched news, then wires the pull-to-refresh, item-click and
 * empty-layout retry handlers. Tapping an item opens it in NewsWebActivity.
 */
package com.zalsarix.server.ctselves.function.outside

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NewsExpansionBinding
import app.news.list.NewsListAdapter
import app.news.list.OnItemClickListener
import com.zalsarix.server.ctselves.utils.setGone
import com.zalsarix.server.ctselves.utils.setVisible
import app.ui.utils.hide
import app.ui.utils.show
import com.smoothandroid.server.ctslink.R
import lib.config.policy.PreferenceProvider
import app.analytics.Analytics
import model.NewsItem

class FloatingNewsExpansionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var adapter: NewsListAdapter? = null
    private val binding: NewsExpansionBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.linkcs,
            this,
            true
        )
        // Must run before loadData: cached news fills the adapter at once, and adapter?.setItems
        // does nothing while the adapter is null.
        initRecyclerView()
        loadData()
        initListeners()
    }

    @SuppressLint("LogNotTimber")
    private fun fillRecyclerViewData(newsList: List<NewsItem>?) {
        Log.d("NewsExpansionView", "fillRecyclerViewData() called with: list = $newsList")
        // A null or empty result shows the empty layout only when the adapter holds no items;
        // otherwise the earlier items stay, so a refresh that returns nothing keeps the old list.
        if (newsList == null || newsList.isEmpty()) {
            if (adapter != null && adapter!!.isEmpty()) {
                binding.emptyLayout.setVisible()
                binding.smartRefresh.setGone()
            } else {
                binding.emptyLayout.setGone()
                binding.smartRefresh.setVisible()
            }
        } else {
            binding.smartRefresh.setVisible()
            adapter?.setItems(newsList)
        }
    }

    private fun initRecyclerView() {
        adapter = NewsListAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setEnableLoadMore(false)
        // Posted so it runs after layout, when the root has a width; a width of 0 or less leaves
        // the list's own width in place.
        binding.root.post {
            if (binding.root.width <= 0) {
                return@post
            }
            // 列表宽度与根布局宽度保持一致
            val layoutParams = binding.recyclerView.layoutParams
            layoutParams.width = binding.root.width
            binding.recyclerView.layoutParams = layoutParams
        }
    }

    private fun loadData() {
        val newsList = NewsDataApiManager.getNewsList()
        if (newsList.isNotEmpty()) {
            binding.loadingLayout.setGone()
            fillRecyclerViewData(newsList)
        } else {
            // The loading layout covers the wait. The callback hides it again before the result
            // picks between list and empty layout.
            binding.emptyLayout.setGone()
            binding.loadingLayout.setVisible()
            NewsDataApiManager.fetchNews {
                binding.loadingLayout.setGone()
                fillRecyclerViewData(it)
            }
        }
    }

    private fun initListeners() {
        binding.smartRefresh.setOnRefreshListener {
            NewsDataApiManager.fetchNews {
                fillRecyclerViewData(it)
                // The refresh indicator ends only after the new data is applied.
                binding.smartRefresh.finishRefresh()
            }
        }
        adapter?.setItemListener(object : OnItemClickListener {
            override fun onItemClick(item: NewsItem) {
                openNews(item)
            }
        })
        // Tapping the empty layout retries the same cached-or-fetch path.
        binding.emptyLayout.setOnClickListener { loadData() }
    }

    private fun openNews(item: NewsItem) {
        NewsWebActivity.open(context, item.title, item.url)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logged on every attach to a window, not once per instance.
        Analytics.logEvent("event_function_popup_show", "type", "news")
    }

    override fun onFinishInflate() {
        // The mark stays hidden unless this flag is set in the page_default preferences;
        // onFinishInflate runs only when this view is inflated from XML.
        super.onFinishInflate()
        if (PreferenceProvider.getInstance().getPreferences("page_default").getBoolean(
                "non_lockscreen_logo_show", false)) {
            binding.tvAppMark.show()
        } else {
            binding.tvAppMark.hide()
        }
    }
}
