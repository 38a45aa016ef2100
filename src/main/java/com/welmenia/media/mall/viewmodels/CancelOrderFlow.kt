/*
 * Sends a cancel request for one order id and routes the outcome: a caught error goes to
 * cancelOrderError, each emitted value to cancelOrderSuccess.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.mall.api.Api
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MallOrderDetailViewModel.cancelOrderFlow(orderId: String) {
    // The request body is a single-entry map keyed "id".
    generateDataFlow(Api.service.cancelIntegralMallOrder(mapOf("id" to orderId)))
        .catch { cancelOrderError(it) }
        .collectLatest {
            cancelOrderSuccess(it)
        }
}
