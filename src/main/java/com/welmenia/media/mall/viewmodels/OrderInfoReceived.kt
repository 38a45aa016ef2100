/*
 * Publishes a loaded order detail bean to the order-info LiveData with postValue.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.mall.model.OrderDetailBean

internal fun MallOrderDetailViewModel.orderInfoReceived(bean: OrderDetailBean) {
    _orderInfoLiveData.postValue(bean)
}
