package com.zalsarix.server.ctselves.function.outside

import app.sdk.http.HttpClient
import com.zalsarix.server.ctselves.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.NewsItem
import model.NewsRequest
import model.NewsResponse
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Fetches the news list from the service that also answers the weather, keeps the last non-empty
 * list, and hands results to callbacks on the main thread.
 */
object NewsDataApiManager {

    private const val NEWS_URL = "https://api.service.example/news/get_news"
    private val CACHE_DURATION = TimeUnit.HOURS.toMillis(1)

    @Volatile
    private var cachedNews: List<NewsItem> = emptyList()
    @Volatile
    private var cacheTime: Long = 0

    /** The last list fetched, empty before the first successful fetch. */
    @JvmStatic
    fun getNewsList(): List<NewsItem> = cachedNews

    /** Fetches in the background unless a list younger than an hour is kept. */
    @JvmStatic
    fun preloadNews() {
        if (cachedNews.isNotEmpty() && abs(System.currentTimeMillis() - cacheTime) <= CACHE_DURATION) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            requestNews()
        }
    }

    /** Fetches now; [callback] runs on the main thread with the list, or null when the fetch failed. */
    @JvmStatic
    fun fetchNews(callback: (List<NewsItem>?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val news = requestNews()
            withContext(Dispatchers.Main) {
                callback(news)
            }
        }
    }

    private fun requestNews(): List<NewsItem>? {
        return try {
            val resp = HttpClient.post(App.getInstance(), NEWS_URL, NewsRequest(), NewsResponse::class.java).execute()
            val news = resp.items.filterNotNull()
            if (news.isNotEmpty()) {
                cachedNews = news
                cacheTime = System.currentTimeMillis()
            }
            news
        } catch (e: Exception) {
            null
        }
    }
}
