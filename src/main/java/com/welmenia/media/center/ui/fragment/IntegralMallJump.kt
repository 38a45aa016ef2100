/*
 * Route callback for the integral mall that sets a contentType int extra.
 */
package com.welmenia.media.center.ui.fragment

import com.therouter.router.Navigator

internal object IntegralMallJump : Function1<Navigator, Unit> {

    override fun invoke(navigator: Navigator) {
        navigator.withInt("contentType", 1000)
    }
}
