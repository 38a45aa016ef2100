package com.welmenia.media.style.utils

import android.content.Context
import com.welmenia.media.style.api.DefaultApiRepository

/**
 * Counts a read of a content once per app session: the read count and the read points are added
 * the first time only.
 */
class ReadCounter private constructor() {

    private val readIds = mutableSetOf<String>()

    /**
     * Null when the content was read before (or has no id); otherwise the extra params of the
     * read event (none).
     */
    fun checkAdd(context: Context, contentId: String?): Map<String, Any?>? {
        if (contentId.isNullOrEmpty() || !readIds.add(contentId)) return null
        DefaultApiRepository.instance.addReadCount(contentId)
        IntegralManager.addIntegralReadNews(context, contentId)
        return emptyMap()
    }

    companion object {
        private val INSTANCE = ReadCounter()

        @JvmStatic
        fun instance(): ReadCounter = INSTANCE
    }
}
