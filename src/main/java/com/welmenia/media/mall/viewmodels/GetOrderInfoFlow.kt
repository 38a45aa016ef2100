/*
 * Requests one order's detail by id and routes the outcome: the bean goes to orderInfoReceived, a
 * failure to getOrderInfoError, and the end of the flow to getOrderInfoComplete.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.mall.api.Api
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

internal suspend fun MallOrderDetailViewModel.getOrderInfoFlow(orderId: String?) {
    if (!orderId.isNullOrEmpty()) {
        generateDataFlow(Api.service.getIntegralMallOrderInfo(mapOf("userPayOrderId" to orderId)))
            .catch {
                getOrderInfoError(it)
            }
            .onCompletion {
                getOrderInfoComplete()
            }
            .collectLatest {
                orderInfoReceived(it)
            }
    } else {
        // No order id to request: show the error state directly
        showError()
    }
}
