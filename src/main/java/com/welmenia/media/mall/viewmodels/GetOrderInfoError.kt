/*
 * On a failed order-info load, switches to the error state, then toasts the throwable's message.
 */
package com.welmenia.media.mall.viewmodels

import com.blankj.utilcode.util.ToastUtils

internal fun MallOrderDetailViewModel.getOrderInfoError(it: Throwable) {
    showError()
    ToastUtils.showShort(it.message)
}
