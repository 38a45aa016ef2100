/*
 * Route callback for the message center that adds no navigation extras.
 */
package com.welmenia.media.center.ui.fragment

import com.therouter.router.Navigator

internal object MessageCenterJump : Function1<Navigator, Unit> {

    override fun invoke(navigator: Navigator) {

    }
}
