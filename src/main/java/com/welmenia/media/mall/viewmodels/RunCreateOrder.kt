/*
 * Submits an order: the model is serialized to JSON, signed with SignHelper, and posted with that
 * signature and SignHelper.signUniqueId. The outcome is written to _orderInLiveData.
 */
package com.welmenia.media.mall.viewmodels

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.extensions.toast
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.PayResultModel
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.OrderCreaterModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreateOrderViewModel.runCreateOrder(model: OrderCreaterModel) {
    val orderParams = GsonUtils.toJson(model, OrderCreaterModel::class.java)
    // The signature covers this JSON of the same model that is sent, so both must match.
    val sign = SignHelper.handleParamToSign(orderParams)
    Api.service.addIntegralMallOrder(model, sign, SignHelper.signUniqueId)
        .generateDataFlow()
        .catch {
            // Failure posts a result with null data and success false, then toasts the error
            // message.
            _orderInLiveData.value = PayResultModel(null, false)
            toast(it.message)
        }
        .collectLatest {
            _orderInLiveData.value = it.copy(success = true)
        }
}
