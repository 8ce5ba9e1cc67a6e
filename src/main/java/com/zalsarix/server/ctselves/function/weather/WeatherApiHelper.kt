/*
 * Fetches weather from a remote endpoint and keeps the last result in memory for up to one hour,
 * shared by every caller of this singleton. preloadWeatherData fills the cache in the background.
 * getWeather makes its network call on the calling thread.
 */
package com.zalsarix.server.ctselves.function.weather

import app.sdk.http.HttpClient
import com.zalsarix.server.ctselves.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.WeatherRequest
import model.WeatherResponse
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WeatherApiHelper {

    private var cachedWeather: WeatherResponse? = null
    private var cacheTime: Long = 0
    private val CACHE_DURATION = TimeUnit.HOURS.toMillis(1)


    @JvmStatic
    fun preloadWeatherData() {
        GlobalScope.launch {
            getWeather()
        }
    }

    fun getWeather(): WeatherResponse? {

        // abs treats a clock moved backwards as elapsed age. A response cached 30 minutes ago is
        // returned as is, while one cached 61 minutes ago triggers a new request.
        if (cachedWeather != null && abs(System.currentTimeMillis() - cacheTime) <= CACHE_DURATION) {
            return cachedWeather
        }


        val context = App.getInstance()
        val params = WeatherRequest()
        val url = "https://api.service.example/weather/get_weather"

        var resp: WeatherResponse? = null
        try {
            resp = HttpClient.post(context, url, params, WeatherResponse::class.java).execute()
            cachedWeather = resp
        } catch (e: Exception) {
            // Keep the previous value on failure
        }


        // The timestamp is set even when the request fails, so an older response keeps being
        // served for another hour instead of being retried.
        cacheTime = System.currentTimeMillis()

        return cachedWeather
    }
}
