/*
 * Shared callback that takes a router Navigator and leaves it unchanged.
 */
package com.welmenia.media.center.ui.activity

import com.therouter.router.Navigator
import kotlin.jvm.functions.Function1

internal object UpdatePwdNavigator : Function1<Navigator, Unit> {
    override fun invoke(navigator: Navigator) {
    }
}
