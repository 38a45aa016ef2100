/*
 * Wraps runCreateOrder in a coroutine, so a page can place an order with a plain call and then
 * observe orderInLiveData.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.model.PayResultModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.model.OrderCreaterModel
import kotlinx.coroutines.launch

/**
 * Places an exchange order (see RunCreateOrder); every outcome is posted as a [PayResultModel].
 */
class CreateOrderViewModel : BaseViewModel() {

    /**
     * Internal, not private, so module code outside this class can post to it, while pages see
     * only the read-only view below.
     */
    internal val _orderInLiveData = MutableLiveData<PayResultModel>()
    val orderInLiveData: LiveData<PayResultModel> = _orderInLiveData

    fun createOrder(model: OrderCreaterModel) {
        // viewModelScope ties the request to this ViewModel, so clearing the ViewModel cancels an
        // order still in flight.
        viewModelScope.launch { runCreateOrder(model) }
    }
}
