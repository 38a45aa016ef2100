/*
 * Route paths for the style module, with helpers that send a TheRouter request to the
 * comment-detail page or build the undefined-route Fragment.
 */
package com.welmenia.media.provider.style

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/* style  module */
const val ROUTER_STYLE_UNDEFINED = "/style/undefined"
const val ROUTER_STYLE_COMMENT_DETAIL = "/style/commentdetail"

fun startCommentDetail(block: (Navigator) -> Unit) =
    TheRouter.build(ROUTER_STYLE_COMMENT_DETAIL).apply(block)
        .navigation()

/**
 * The !! throws if the router returns no Fragment for this path.
 */
fun startUndefined(): Fragment = TheRouter.build(ROUTER_STYLE_UNDEFINED).createFragment<Fragment>()!!
