/*
 * Ends an order-info load by stopping the refresh indicator through showRefreshComplete.
 */
package com.welmenia.media.mall.viewmodels

internal fun MallOrderDetailViewModel.getOrderInfoComplete() {
    showRefreshComplete()
}
