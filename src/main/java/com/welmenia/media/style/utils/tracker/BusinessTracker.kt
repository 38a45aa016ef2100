package com.welmenia.media.style.utils.tracker

import androidx.annotation.StringRes
import com.welmenia.media.extensions.toText

/**
 * One business event of a page: the event name is a string resource, the params are collected
 * with addEventParam and sent as a click event by report (the "id" param as its content id, each
 * param and the page beside the click's own fields); page is the page class the event belongs to.
 */
class BusinessTracker @PublishedApi internal constructor(
    private val page: String,
    @StringRes private val eventRes: Int
) {
    private val params = linkedMapOf<String, Any?>()

    fun addEventParam(key: String, value: Any?): BusinessTracker = apply { params[key] = value }

    fun addEventParam(map: Map<String, Any?>?): BusinessTracker = apply { map?.let { params.putAll(it) } }

    fun report() {
        StatisticsManager.getInstance().trackerClick(
            event = toText(eventRes),
            contentId = params["id"]?.toString(),
            params = params + ("page" to page)
        )
    }

    companion object {
        inline fun <reified T> of(@StringRes eventRes: Int): BusinessTracker =
            BusinessTracker(T::class.java.simpleName, eventRes)
    }
}
