/*
 * Adds the mall screen's cached points balance as the current_integral extra when routing to the
 * record page, read at navigation time.
 */
package com.welmenia.media.mall.ui.activity

import com.therouter.router.Navigator

/**
 * 路由跳转传参实现
 *
 */
internal class IntegralRecordAction constructor(
    private val activity: MallMainActivity
) : (Navigator) -> Unit {

    override fun invoke(navigator: Navigator) {
        navigator.apply {
            withInt("current_integral", activity.currentIntegral)
        }
    }

}
