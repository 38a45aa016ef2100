/*
 * Shows the failure's message as a toast; the collector is never used, so no fallback page is
 * emitted.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast
import com.welmenia.media.news.model.ListPagedModel
import kotlinx.coroutines.flow.FlowCollector

internal class SocialPageErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<ListPagedModel>, e: Throwable) {
        toast(e.message)
    }
}
