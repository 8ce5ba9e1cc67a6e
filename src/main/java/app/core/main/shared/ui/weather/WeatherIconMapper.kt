package app.core.main.shared.ui.weather

import com.smoothandroid.server.ctslink.R

/**
 * Maps the weather service's two-digit condition code to the panels' pictures. Codes group into
 * clear, cloudy, rain, snow and fog (fog, haze, dust and sand); an unknown code shows as clear.
 */
object WeatherIconMapper {

    private const val CLEAR = 0
    private const val CLOUDY = 1
    private const val RAIN = 2
    private const val SNOW = 3
    private const val FOG = 4

    private fun group(code: String?): Int {
        return when (code) {
            "01", "02" -> CLOUDY
            "03", "04", "05", "07", "08", "09", "10", "11", "12", "19",
            "21", "22", "23", "24", "25" -> RAIN
            "06", "13", "14", "15", "16", "17", "26", "27", "28" -> SNOW
            "18", "20", "29", "30", "31", "32", "49", "53", "54", "55", "56", "57", "58" -> FOG
            else -> CLEAR
        }
    }

    /** The condition's icon. */
    @JvmStatic
    fun getIconRes(code: String?): Int {
        return when (group(code)) {
            CLOUDY -> R.drawable.weather_icon_cloudy
            RAIN -> R.drawable.weather_icon_rain
            SNOW -> R.drawable.weather_icon_snow
            FOG -> R.drawable.weather_icon_fog
            else -> R.drawable.weather_icon_clear
        }
    }

    /** The small icon the collapsed panel keeps in view. */
    @JvmStatic
    fun getSubIconRes(code: String?): Int = getIconRes(code)

    /** The expanded panel's background picture. */
    @JvmStatic
    fun imageRes(code: String?): Int {
        return when (group(code)) {
            CLOUDY -> R.drawable.weather_bg_cloudy
            RAIN -> R.drawable.weather_bg_rain
            SNOW -> R.drawable.weather_bg_snow
            FOG -> R.drawable.weather_bg_fog
            else -> R.drawable.weather_bg_clear
        }
    }
}
