/*
 * Shows a compact weather readout. On construction it inflates its layout and starts a background
 * coroutine that fetches weather through WeatherApiHelper.getWeather, then moves to the main
 * thread to fill in the temperature and icons. That main-thread step is skipped when ViewChecker
 * reports the view is no longer valid. setContentViewVisible toggles the content container
 * separately from loading.
 */
package com.zalsarix.server.ctselves.function.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FloatingWeatherPackUpBinding
import app.core.main.shared.ui.weather.WeatherIconMapper
import app.ui.utils.hide
import lib.support.view.util.ViewChecker
import app.ui.utils.show
import com.smoothandroid.server.ctslink.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.WeatherResponse

internal class FloatingWeatherPackUpView : FrameLayout {

    private var mBinding: FloatingWeatherPackUpBinding

    private var loadJob: Job? = null
    /**
     * Last condition code applied to the icons; it stays "00" until a response with a condition
     * arrives.
     */
    private var weatherCode = "00"

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        // Inflating with attachToParent true makes the layout root a child of this FrameLayout.
        // This must run before loadWeatherData, whose callback writes to mBinding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.linkcu, this, true)
        loadWeatherData()
    }

    @SuppressLint("LogNotTimber")
    private fun loadWeatherData() {
        // GlobalScope.launch uses the default dispatcher, so the blocking getWeather call stays
        // off the main thread.
        loadJob = GlobalScope.launch {
            val weather = WeatherApiHelper.getWeather()

            Log.d("WeatherPackUpView", "loadWeatherData() called $weather")
            // View updates happen on the main thread, and the validity check covers the view being
            // gone by the time the network call returns.
            withContext(Dispatchers.Main) {
                if (!ViewChecker.isValid(this@FloatingWeatherPackUpView)) {
                    return@withContext
                }
                // A null result, meaning no cache and a failed request, leaves the view unchanged.
                weather?.refreshWeather()
            }
        }
    }

    private fun WeatherResponse.refreshWeather() {
        showWeather(this)
    }

    @SuppressLint("SetTextI18n")
    private fun showWeather(weather: WeatherResponse) {
        val data = weather.location
        weather.condition?.let {
            weatherCode = it.code
            // toInt drops the fraction, so a temperature of 23.8 shows as 23°.
            mBinding.tvTemperature.text = "${it.temperature.toInt()}°"
            mBinding.ivWeatherIcon.setImageResource(WeatherIconMapper.getIconRes(weatherCode))
            mBinding.ivWeatherSubIcon.setImageResource(WeatherIconMapper.getSubIconRes(weatherCode))
        }
    }

    fun setContentViewVisible(visible: Boolean) {
        if (visible) mBinding.packUpContentLayout.show() else mBinding.packUpContentLayout.hide()
    }

}
