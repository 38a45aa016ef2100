/*
 * Reports an apply-data failure by toasting the throwable's message.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast

internal fun applyDataError(error: Throwable) {
    error.message.toast()
}
