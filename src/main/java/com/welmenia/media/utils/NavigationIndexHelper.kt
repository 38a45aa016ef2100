/*
 * Keeps a process-wide map from navigation indexes to their jump target (id and content type),
 * plus one default selected index. Callers register entries with addIndex and a default with
 * addSelected. obtainIndex then searches the map and, failing that, uses the default. It invokes
 * its callback only when an index above -1 results.
 */
package com.welmenia.media.utils

import com.welmenia.media.model.NavigationIndexModel
import java.util.concurrent.ConcurrentHashMap

/**
 * Description：导航索引缓存辅助类
 */
object NavigationIndexHelper {
    /**
     * Keys are indexes; calling addIndex again with an existing index replaces its model.
     */
    private val mNavigationMap = ConcurrentHashMap<Int, NavigationIndexModel>()
    /**
     * A value of -1 means no default; only addSelected changes it.
     */
    private var mSelectedIndex = -1

    fun addIndex(index: Int, jumpId: String?, jumpContentType: String?) {
        mNavigationMap[index] = NavigationIndexModel(jumpId, jumpContentType)
    }

    private fun getChoreographyIndex(jumpId: String?, jumpContentType: String?): Int {
        // ConcurrentHashMap has no defined iteration order. When several entries match, which key
        // is returned does not follow the order they were added.
        for (entry in mNavigationMap.entries) {
            val value = entry.value
            // Kotlin == on String? treats null as equal to null, so a null jumpId matches an entry
            // added with a null jumpId.
            if (value.jumpId == jumpId
                && value.jumpContentType == jumpContentType
            ) {
                return entry.key
            }
        }
        return -1
    }

    private fun getFixIndex(jumpContentType: String?): Int {
        for (entry in mNavigationMap.entries) {
            val value = entry.value
            if (value.jumpContentType == jumpContentType) {
                return entry.key
            }
        }
        return -1
    }

    /**
     * Given map {0: (null,"2"), 3: ("abc","1")} and selected 0: ("abc","1") calls block(3), and
     * ("xyz","1") falls back to block(0). Any miss while selected is -1 calls nothing.
     */
    fun obtainIndex(jumpId: String?, jumpContentType: String?, block: (index: Int) -> Unit) {
        // "1" 为编排类型，需同时匹配 jumpId
        if ("1" == jumpContentType) {
            val choreographyIndex = getChoreographyIndex(jumpId, jumpContentType)
            if (choreographyIndex > -1) {
                block(choreographyIndex)
            } else {
                val defaultCheckIndex = getSelected()
                if (defaultCheckIndex > -1) {
                    block(defaultCheckIndex)
                }
            }
        } else {
            // Other content types match on type alone; jumpId is ignored.
            val fixIndex = getFixIndex(jumpContentType)
            if (fixIndex > -1) {
                block(fixIndex)
            } else {
                val defaultCheckIndex = getSelected()
                if (defaultCheckIndex > -1) {
                    block(defaultCheckIndex)
                }
            }
        }
    }

    /**
     * Only the map is emptied; mSelectedIndex keeps its value.
     */
    fun clear() = mNavigationMap.clear()

    fun addSelected(index: Int) {
        mSelectedIndex = index
    }

    fun getSelected() = mSelectedIndex
}
