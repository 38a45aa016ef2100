/*
 * Router navigator callback whose invoke makes no changes to the navigator.
 */
package com.welmenia.media.center.ui.activity

import com.therouter.router.Navigator

/**
 * 修改用户信息跳转时不附加额外参数
 */
internal object UpdateUserInfoNavigator : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
    }
}
