/*
 * Turns server timestamp strings into display text. Recent times get relative phrases such as
 * "just now", minutes or hours ago, yesterday, or a number of days ago; other times get fixed date
 * patterns. Input is parsed with blankj TimeUtils, mostly against "yyyy-MM-dd HH:mm:ss". Day
 * boundaries come from Calendar in the device's default time zone via getOffsetDate, date2long and
 * weeOfToday. Labels come from string resources through toText. Every formatter that accepts null
 * returns an empty string for null or empty input, and the object keeps no state.
 */
package com.welmenia.media.style.utils

import android.text.format.DateUtils

import com.blankj.utilcode.util.TimeUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R

import java.util.Calendar

import kotlin.math.floor

object TimeFormatUtils {
    private const val FORMAT_DATE = "yyyy年 MM月dd日 HH:mm" //yyyy年 MM月dd日 HH:mm 年 月 日时分

    private const val FORMAT_DATE1 = "HH时mm分ss秒_yyyy-MM-dd" //HH时mm分ss秒_yyyy-MM-dd

    private const val FORMAT_DATE2 = "yyyy-MM-dd" //yyyy-MM-dd

    private const val FORMAT_DATE3 = "yyMMdd" //yyMMdd

    private const val FORMAT_DATE4 = "HH:mm" //HH:mm  时分

    private const val FORMAT_DATE5 = "yyyy年 MM月dd日 " //yyyy年 MM月dd日   年月日

    private const val FORMAT_DATE6 = "yyyy年MM月dd日" //yyyy年MM月dd日   年月日

    private const val FORMAT_DATE7 = "MM-dd"  //MM-dd

    private const val FORMAT_DATE8 = "yyyy"  //年

    private const val FORMAT_DATE9 = "yyyy/MM/dd"  //yyyy/MM/dd

    private const val FORMAT_DATE10 = "yyyy-MM-dd HH:mm:ss"

    private const val FORMAT_DATE11 = "MM月dd日"

    private const val FORMAT_DATE12 = "yyyyMMdd"  //yyyyMMdd

    private const val FORMAT_DATE13 = "MM月dd日 hh:mm"

    private const val FORMAT_DATE14 = "yyyy年  MM月dd日  HH时mm分"

    private const val FORMAT_DATE15 = "MM-dd HH:mm:ss"

    private const val FORMAT_DATE16 = "yyyy-MM-dd HH:mm"

    private const val FORMAT_DATE17 = "MM-dd HH:mm"

    /**
     * One day as 24 × 60 × 60 × 1000 ms, used by formatLockBackTime to step between adjacent
     * midnights.
     */
    private const val DAY_MILLIS: Long = 86400000

    private const val MINUTE_MILLIS: Long = 60000

    fun format(time: String?): String? {
        if (time == null || time.isEmpty()) return ""
        val millis: Long = TimeUtils.string2Millis(time, FORMAT_DATE10)
        var timeResult: String? = null
        val nowTime: Long = TimeUtils.getNowMills()
        // passTime is whole seconds elapsed since the timestamp; a future timestamp gives a
        // negative value, which lands in the "just" branch when it is today.
        val passTime = floor(((nowTime - millis) / 1000.0)).toInt()
        if (DateUtils.isToday(millis)) {
            if (passTime < 300) {
                timeResult = R.string.txt_just.toText()
            } else if (300 <= passTime && passTime < 3600) {
                // Example: 750 s gives 750 / 60 = 12, so "12" plus the minutes-ago text; 9000 s
                // gives floor(2.5) = 2, so "2" plus the hours-ago text.
                timeResult = (passTime / 60).toString() + R.string.txt_minute_before.toText()
            } else if (3600 <= passTime && passTime < 86400) {
                timeResult = floor((passTime / 3600.0)).toInt()
                    .toString() + R.string.txt_hour_before.toText()
            }
        } else if (millis >= getOffsetDate(-1)) {
            timeResult =
                R.string.txt_yesterday.toText() + TimeUtils.millis2String(millis, FORMAT_DATE4)
        } else if (millis >= getOffsetDate(-2)) {
            timeResult =
                R.string.txt_yesterday_before.toText() + TimeUtils.millis2String(millis, FORMAT_DATE4)
        } else if (millis >= getOffsetDate(-3)) {
            timeResult = R.string.txt_three_day_before.toText()
        } else if (millis >= getOffsetDate(-4)) {
            timeResult = R.string.txt_four_day_before.toText()
        } else if (millis >= getOffsetDate(-5)) {
            timeResult = R.string.txt_five_day_before.toText()
        } else if (millis >= getOffsetDate(-6)) {
            timeResult = R.string.txt_six_day_before.toText()
        } else {
            timeResult = TimeUtils.millis2String(millis, FORMAT_DATE2)
        }
        return timeResult
    }

    /**
     * Like format, but only times from today less than an hour old get relative text; everything
     * else is shown as yyyy-MM-dd.
     */
    fun format2(time: String?): String? {
        if (time == null || time.isEmpty()) return ""
        val millis = TimeUtils.string2Millis(time, FORMAT_DATE10)
        val nowTime = TimeUtils.getNowMills()
        val passTime = floor(((nowTime - millis) / 1000.0)).toInt()
        val timeResult: String?
        if (DateUtils.isToday(millis)) {
            if (passTime < 300) {
                timeResult = R.string.txt_just.toText()
            } else if (300 <= passTime && passTime < 3600) {
                timeResult = (passTime / 60).toString() + R.string.txt_minute_before.toText()
            } else {
                timeResult = TimeUtils.millis2String(millis, FORMAT_DATE2)
            }
        } else {
            timeResult = TimeUtils.millis2String(millis, FORMAT_DATE2)
        }
        return timeResult
    }

    fun format3(time: String?): String? {
        if (time == null || time.isEmpty()) return ""
        val millis = TimeUtils.string2Millis(time, FORMAT_DATE10)
        return TimeUtils.millis2String(millis, FORMAT_DATE2)
    }

    fun formatLockBackTime(time: String?): String? {
        if (time == null || time.isEmpty()) return ""
        // The input is a date only, so parsing yields that day's local midnight, and exact
        // equality with weeOfToday or ±DAY_MILLIS picks today, yesterday or tomorrow; other days
        // show as MM-dd.
        val millis = TimeUtils.string2Millis(time, FORMAT_DATE2)
        val weeOfToday = weeOfToday()
        return if (millis == weeOfToday) {
            R.string.txt_today.toText()
        } else if (millis == weeOfToday - DAY_MILLIS) {
            R.string.txt_yesterday.toText()
        } else if (millis == weeOfToday + DAY_MILLIS) {
            R.string.txt_tomorrow.toText()
        } else {
            TimeUtils.millis2String(millis, FORMAT_DATE7)
        }
    }

    fun getWeek(time: String): String? {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.string2Date(time, FORMAT_DATE2)
        val week: String
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), mapped here to the Chinese
        // weekday names.
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            1 -> week = "星期日"
            2 -> week = "星期一"
            3 -> week = "星期二"
            4 -> week = "星期三"
            5 -> week = "星期四"
            6 -> week = "星期五"
            7 -> week = "星期六"
            else -> week = ""
        }
        return week
    }

    /**
     * 获得偏移days天的时间
     */
    private fun getOffsetDate(distanceDay: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.getNowDate()
        // The default Calendar is lenient, so a DATE of 0 or below rolls into the previous month;
        // on the 1st, an offset of −1 gives the previous month's last day.
        calendar.set(Calendar.DATE, calendar[Calendar.DATE] + distanceDay)
        // Rebuilding from year, month and day drops the current clock time, so the result is that
        // day's midnight.
        return date2long(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
    }

    private fun date2long(
        year: Int,
        month: Int,
        day: Int
    ): Long {
        val calendar = Calendar.getInstance()
        // Sets the year, the zero-based month (as read from Calendar.MONTH) and the day while
        // keeping the current clock time, which the following lines clear.
        calendar[year, month] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    private fun weeOfToday(): Long {
        val cal = Calendar.getInstance()
        // Truncates the current instant to today's local midnight, the same boundary that parsing
        // a "yyyy-MM-dd" string produces.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun formatMMddHHmm(time: String?): String? {
        if (time == null || time.isEmpty()) return ""
        // Parses the full date-time and keeps only month-day and hour:minute, dropping the year
        // and seconds.
        return TimeUtils.millis2String(TimeUtils.string2Millis(time, FORMAT_DATE10), FORMAT_DATE17)
    }
}
