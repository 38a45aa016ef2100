/*
 * Runs two independent requests in viewModelScope: one loads an order's detail into
 * orderInfoLiveData, and the other cancels the order and reports through cancelOrderLiveData.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Loads one exchange order and cancels it (see GetOrderInfoFlow and CancelOrderFlow).
 */
class MallOrderDetailViewModel : BaseViewModel() {

    internal val _orderInfoLiveData = MutableLiveData<OrderDetailBean>()
    val orderInfoLiveData: LiveData<OrderDetailBean> = _orderInfoLiveData

    internal val _cancelOrderLiveData = MutableLiveData<Boolean>()
    val cancelOrderLiveData: LiveData<Boolean> = _cancelOrderLiveData

    /**
     * The id is passed on as given, null included.
     */
    fun getOrderInfo(orderId: String?) {
        viewModelScope.launch { getOrderInfoFlow(orderId) }
    }

    fun cancelOrder(orderId: String?) {
        // A null id is turned into an empty string before the cancel request is built.
        viewModelScope.launch { cancelOrderFlow(orderId.orEmpty()) }
    }
}
