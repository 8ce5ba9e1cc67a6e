/*
 * Shows news titles in a marquee, taking the cached list from NewsDataApiManager when it has items
 * and otherwise fetching and filling the marquee in the callback.
 */
package com.zalsarix.server.ctselves.function.outside

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MarqueeBaseBinding
import com.smoothandroid.server.ctslink.R
import model.NewsItem

class FloatingNewsCollapseView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: MarqueeBaseBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.linkcr,
            this,
            true
        )
        initLayoutData()
    }

    @SuppressLint("LogNotTimber")
    fun fillDataList(newsList: List<NewsItem>?) {
        Log.d("NewsCollapseView", "fillDataList() called with: list = $newsList")
        // A null list leaves the marquee unchanged; titles keep the list's order.
        if (newsList != null) {
            val resultList = ArrayList<String>()
            for (item in newsList) {
                resultList.add(item.title)
            }
            binding.marqueeView.startWithList(resultList)
        }
    }

    private fun initLayoutData() {
        // Runs from init, so the marquee fills during construction when cached news exists.
        val newsList = NewsDataApiManager.getNewsList()
        if (newsList.isNotEmpty()) {
            fillDataList(newsList)
        } else {
            NewsDataApiManager.fetchNews { fillDataList(it) }
        }
    }
}
