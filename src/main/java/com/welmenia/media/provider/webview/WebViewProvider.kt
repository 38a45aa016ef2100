/*
 * Route paths for the web container, document preview and privacy pages. The helpers apply the
 * caller's block to a TheRouter request, then navigate or create a Fragment.
 */
package com.welmenia.media.provider.webview

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/* pdf preview & doc preview & container module */
const val ROUTER_CONTAINER_COMMON = "/webview/container"
const val ROUTER_CONTAINER_DOC_PREVIEW = "/webview/docpreview"
const val ROUTER_CONTAINER_COLUMN = "/webview/column"
const val ROUTER_PRIVACY = "/webview/privacy"
const val ROUTER_DOC_FRAGMENT = "/webview/docFragment"

fun startX5Activity(block: (Navigator) -> Unit) =
    TheRouter.build(ROUTER_CONTAINER_COMMON).apply(block)
        .navigation()


/**
 * Builds the Fragment from the column route, not from the common container route that
 * startX5Activity uses. A null Fragment from the router throws at the !!.
 */
fun startX5Fragment(block: (Navigator) -> Unit): Fragment =
    TheRouter.build(ROUTER_CONTAINER_COLUMN).apply(block)
        .createFragment<Fragment>()!!

fun startPrivacyActivity(block: (Navigator) -> Unit) =
    TheRouter.build(ROUTER_PRIVACY).apply(block)
        .navigation()

fun startDocPreview(block: (Navigator) -> Unit) =
        TheRouter.build(ROUTER_CONTAINER_DOC_PREVIEW).apply(block)
                .navigation()

fun startDocFragment(block: (Navigator) -> Unit): Fragment =
        TheRouter.build(ROUTER_DOC_FRAGMENT).apply(block).createFragment<Fragment>()!!
