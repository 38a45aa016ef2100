/*
 * Adds the int extra center_open_type with value 2 to a router navigator.
 */
package com.welmenia.media.center.ui.activity

import com.therouter.router.Navigator

internal object AccountCenterMainConfig : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withInt("center_open_type", 2)
    }
}
