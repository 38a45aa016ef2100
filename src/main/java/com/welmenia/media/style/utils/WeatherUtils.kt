/*
 * Maps a Chinese weather description to a tinted mipmap icon and tells whether the current local
 * time counts as daytime. getWeatherIcon picks the drawable by exact string match, then tints it
 * for a dark or light background. isDay reads the device clock format through the context from
 * Utils.getApp. Both of its branches apply the same 06:00–17:59 window.
 */
package com.welmenia.media.style.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import com.blankj.utilcode.util.Utils
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.style.R
import java.util.Calendar

object WeatherUtils {


    fun getWeatherIcon(isDark: Boolean, weather: String? = null): Drawable? {
        // The whole text must match exactly, and range entries such as "小雨-中雨" must include the
        // hyphen. Null or any text not listed falls through to weather_nothing.
        val source = when (weather) {
            "晴" -> R.mipmap.weather_a0.toDrawable()
            "多云" -> R.mipmap.weather_a1.toDrawable()
            "阴" -> R.mipmap.weather_a2.toDrawable()
            "阵雨" -> R.mipmap.weather_a3.toDrawable()
            "雷阵雨" -> R.mipmap.weather_a4.toDrawable()
            "雷阵雨并伴有冰雹" -> R.mipmap.weather_a5.toDrawable()
            "雨夹雪" -> R.mipmap.weather_a6.toDrawable()
            "小雨" -> R.mipmap.weather_a7.toDrawable()
            "中雨" -> R.mipmap.weather_a8.toDrawable()
            "大雨" -> R.mipmap.weather_a9.toDrawable()
            "暴雨" -> R.mipmap.weather_a10.toDrawable()
            "大暴雨" -> R.mipmap.weather_a11.toDrawable()
            "特大暴雨" -> R.mipmap.weather_a12.toDrawable()
            "阵雪" -> R.mipmap.weather_a13.toDrawable()
            "小雪" -> R.mipmap.weather_a14.toDrawable()
            "中雪" -> R.mipmap.weather_a15.toDrawable()
            "大雪" -> R.mipmap.weather_a16.toDrawable()
            "暴雪" -> R.mipmap.weather_a17.toDrawable()
            "雾" -> R.mipmap.weather_a18.toDrawable()
            "冻雨" -> R.mipmap.weather_a19.toDrawable()
            "沙尘暴" -> R.mipmap.weather_a20.toDrawable()
            "小雨-中雨" -> R.mipmap.weather_a21.toDrawable()
            "中雨-大雨" -> R.mipmap.weather_a22.toDrawable()
            "大雨-暴雨" -> R.mipmap.weather_a23.toDrawable()
            "大暴雨-特大暴雨" -> R.mipmap.weather_a25.toDrawable()
            "暴雨-大暴雨" -> R.mipmap.weather_a24.toDrawable()
            "小雪-中雪" -> R.mipmap.weather_a26.toDrawable()
            "中雪-大雪" -> R.mipmap.weather_a27.toDrawable()
            "大雪-暴雪" -> R.mipmap.weather_a28.toDrawable()
            "浮尘" -> R.mipmap.weather_a29.toDrawable()
            "扬沙" -> R.mipmap.weather_a30.toDrawable()
            "强沙尘暴" -> R.mipmap.weather_a31.toDrawable()
            "飑" -> R.mipmap.weather_a32.toDrawable()
            "龙卷风" -> R.mipmap.weather_a33.toDrawable()
            "弱高吹雪" -> R.mipmap.weather_a34.toDrawable()
            "轻霾" -> R.mipmap.weather_a35.toDrawable()
            "霾" -> R.mipmap.weather_a36.toDrawable()
            else -> {
                R.mipmap.weather_nothing.toDrawable()
            }
        }
        // isDark picks a dark grey tint (#333333) and false picks white; the ?. call skips tinting
        // when toDrawable returns null.
        if (isDark) {
            source?.setTint(Color.parseColor("#333333"))
        } else {
            source?.setTint(Color.parseColor("#FFFFFF"))
        }
        return source
    }


    fun isDay(): Boolean {
        return if (get24HourMode()) {
            // HOUR_OF_DAY 6..17 counts 17:59 as day and 18:00 as night.
            val currHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            currHour in 6..17
        } else {
            val c = Calendar.getInstance()
            // Calendar.HOUR runs 0–11, with noon read as 0 under PM. So AM hours 6–11 and PM hours
            // 0–5 are day; 5:30 PM gives HOUR 5 and PM, which returns true.
            val currHour: Int = c.get(Calendar.HOUR)
            if (c.get(Calendar.AM_PM) == Calendar.AM) {
                currHour >= 6
            } else {
                currHour < 6
            }
        }
    }


    private fun get24HourMode(): Boolean {
        // Follows the device's 12/24-hour display setting for the application context.
        return DateFormat.is24HourFormat(Utils.getApp().applicationContext)
    }
}
