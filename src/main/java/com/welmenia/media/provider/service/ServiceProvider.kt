/*
 * Exposes two server routes: the main one returns a Fragment for embedding, and the contact one
 * navigates directly; both apply the caller's block to the Navigator first.
 */
package com.welmenia.media.provider.service

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

const val ROUTER_SERVER_MAIN : String = "/server/main"
const val ROUTER_SERVER_CONTACT : String = "/server/contact"

fun startServerMain(block: Navigator.() -> Unit): Fragment {
    return TheRouter.build(ROUTER_SERVER_MAIN).apply(block).createFragment<Fragment>()!!
}

fun startServerContact(block: Navigator.() -> Unit){
    TheRouter.build(ROUTER_SERVER_CONTACT).apply(block).navigation()
}
