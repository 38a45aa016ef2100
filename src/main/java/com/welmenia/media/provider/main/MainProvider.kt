/*
 * Opens the main screen through TheRouter, optionally passing which tab to show as an Int extra
 * under "main_index".
 */
package com.welmenia.media.provider.main

import com.welmenia.media.utils.NavigationIndexHelper
import com.therouter.TheRouter
import com.therouter.router.Navigator

const val ROUTER_MAIN = "/app/main"

fun startMain(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_MAIN).apply(block).navigation()

fun startMainIndex(jumpId: String?, jumpContentType: String?) = TheRouter
    .build(ROUTER_MAIN)
    .apply {
        // withInt runs only if obtainIndex calls back, and only extras added before navigation()
        // below are sent.
        NavigationIndexHelper.obtainIndex(jumpId, jumpContentType) { index ->
            withInt("main_index", index)
        }
    }
    .navigation()

/**
 * Reopens main on the index NavigationIndexHelper currently reports as selected.
 */
fun startMainSelected() = TheRouter
    .build(ROUTER_MAIN)
    .withInt("main_index", NavigationIndexHelper.getSelected())
    .navigation()
