/*
 * Opens the login screen through TheRouter, applying the caller's block and then
 * FLAG_ACTIVITY_NEW_TASK before navigating.
 */
package com.welmenia.media.provider.login

import android.content.Intent
import com.therouter.TheRouter
import com.therouter.router.Navigator

const val ROUTER_LOGIN = "/login/LoginActivity"

fun startLogin(block: Navigator.() -> Unit) = TheRouter.build(ROUTER_LOGIN).apply(block).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
