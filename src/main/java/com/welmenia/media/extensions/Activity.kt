/*
 * Builds a TheRouter navigator for path, lets block configure it, then navigates.
 */
package com.welmenia.media.extensions

import com.therouter.TheRouter
import com.therouter.router.Navigator

fun startActivity(path: String, block: Navigator.() -> Unit) {
    TheRouter.build(path)
        .apply(block)
        .navigation()
}
