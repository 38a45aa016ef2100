/*
 * Router navigator callback whose invoke leaves the navigator untouched.
 */
package com.welmenia.media.center.ui.activity

import com.therouter.router.Navigator

/**
 * 注销账号跳转时不附加额外参数
 */
internal object CancelAccountNavigator : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
    }
}
