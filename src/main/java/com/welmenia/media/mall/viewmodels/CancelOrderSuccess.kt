/*
 * On a successful cancel, posts true to the cancel LiveData; the response string is not used.
 */
package com.welmenia.media.mall.viewmodels

internal fun MallOrderDetailViewModel.cancelOrderSuccess(s: String) {
    _cancelOrderLiveData.postValue(true)
}
