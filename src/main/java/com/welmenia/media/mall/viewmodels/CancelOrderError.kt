/*
 * On a failed cancel, posts false to the cancel LiveData, then toasts the error message.
 */
package com.welmenia.media.mall.viewmodels

import com.blankj.utilcode.util.ToastUtils

internal fun MallOrderDetailViewModel.cancelOrderError(it: Throwable) {
    _cancelOrderLiveData.postValue(false)
    ToastUtils.showShort(it.message)
}
