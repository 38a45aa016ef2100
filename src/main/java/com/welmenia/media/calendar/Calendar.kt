package com.welmenia.media.calendar

/**
 * One day of a CalendarView; month is 1-12. A scheme marks the day (e.g. signed in) with
 * schemeColor and an optional short text.
 */
class Calendar {
    var year = 0
    var month = 0
    var day = 0
    var schemeColor = 0
    var scheme: String? = null

    fun isSameDay(year: Int, month: Int, day: Int) =
        this.year == year && this.month == month && this.day == day

    /**
     * The date as yyyyMMdd, e.g. 20240105; schemes are keyed by it.
     */
    override fun toString() = String.format("%04d%02d%02d", year, month, day)
}
