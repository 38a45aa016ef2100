/*
 * Route callback for the order list that adds no extras.
 */
package com.welmenia.media.mall.ui.activity

import com.therouter.router.Navigator

/**
 * 订单列表路由跳转，无需传参
 */
internal object StartOrderListAction : (Navigator) -> Unit {

    override fun invoke(navigator: Navigator) {
    }

}
