/*
 * Weather card view that inflates its own layout on creation and fills it asynchronously from
 * WeatherApiHelper.getWeather. The fetch runs on GlobalScope. Its result is applied on the main
 * thread only when the view is still valid and the response is non-null. Separately,
 * onFinishInflate shows or hides the app mark from a stored preference, and onAttachedToWindow
 * logs a display event.
 */
package com.zalsarix.server.ctselves.function.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalsarix.server.ctselves.utils.setVisible
import com.smoothandroid.server.ctslink.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.BaseWeatherBinding
import app.core.main.shared.ui.weather.WeatherIconMapper
import lib.config.policy.PreferenceProvider
import app.analytics.Analytics
import lib.support.view.util.ViewChecker
import com.zalsarix.server.ctselves.utils.setGone
import model.WeatherResponse

class FloatingWeatherExpansionView : FrameLayout {
    /**
     * This two-argument constructor is the only one, which is the form used when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var loadJob: Job? = null
    private var currentCode = "00"
    private var binding: BaseWeatherBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this FrameLayout. Loading starts only after this, so the
        // binding exists before any result can arrive.
        binding = DataBindingUtil.inflate(inflater, R.layout.linkct, this, true)
        loadWeatherData()
    }

    @SuppressLint("LogNotTimber")
    private fun loadWeatherData() {
        // The job is kept in loadJob. The fetch and log run off the main thread, and only the view
        // updates switch to Dispatchers.Main.
        loadJob =
            GlobalScope.launch {
                val weather = WeatherApiHelper.getWeather()
                Log.d("FloatingWeatherView", "loadWeatherData() called $weather")
                withContext(Dispatchers.Main) {
                    // skip the update once the view can no longer be used
                    if (ViewChecker.isValid(this@FloatingWeatherExpansionView)) {
                        if (weather != null) {
                            updateViews(weather)
                        }
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews(weather: WeatherResponse) {
        val location = weather.location
        val now = weather.condition
        val wind = weather.wind

        val suggestions = weather.suggestions
        // Each section is filled only when its part of the response is present. A missing part
        // leaves that text as it was.
        if (location != null) {
            binding.dateText.text = location.name
        }
        if (now != null) {
            binding.windText.text = "${now.temperature.toInt()}°"
            currentCode = now.code
            binding.airText.text = "${now.text}   ${wind.speed}"
            binding.iconImage.setImageResource(WeatherIconMapper.getIconRes(currentCode))
            binding.weatherImage.setImageResource(WeatherIconMapper.imageRes(currentCode))
        }
        // Index 0 fills titleText and index 2 fills tempText. Every other index writes
        // humidityText, so with four suggestions the text from index 1 is overwritten by index 3.
        suggestions?.forEachIndexed { index, suggestion ->
            when (index) {
                0 -> {
                    binding.titleText.setText("${suggestion.title}\n${suggestion.detail}")
                }

                2 -> {
                    binding.tempText.setText("${suggestion.title}\n${suggestion.detail}")
                }

                else -> {
                    binding.humidityText.text = "${suggestion.title}\n${suggestion.detail}"
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Analytics.logEvent("event_function_popup_show", "type", "weather")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reads a boolean flag that defaults to false, so the mark stays gone when the preference
        // was never set.
        val isShow = PreferenceProvider.getInstance().getPreferences("page_default")
            .getBoolean("non_lockscreen_logo_show", false)
        if (isShow) {
            binding.tvAppMark.setVisible()
        } else {
            binding.tvAppMark.setGone()
        }
    }
}
