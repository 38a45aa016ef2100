/*
 * Navigation helpers that act only when the receiver activity is a LoginActivity, routing through
 * its withNav() result; for any other activity the safe calls make each helper do nothing.
 */
package com.welmenia.media.center.extensions

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.blankj.utilcode.util.KeyboardUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.ui.activity.LoginActivity

fun Activity.navigate(
    @IdRes resId: Int,
    bundle: Bundle = bundleOf(),
    withAnmi: Boolean = true,
    singleTop: Boolean = false
) {
    // The keyboard is hidden first so it does not stay open over the next destination.
    KeyboardUtils.hideSoftInput(this)
    val activity = this as? LoginActivity
    val navOption = NavOptions.Builder()
        .setEnterAnim(R.anim.activty_enter_anim)
        .setExitAnim(R.anim.activty_exit_anim)
        .setPopEnterAnim(R.anim.pop_enter_anim)
        .setPopExitAnim(R.anim.pop_exit_anim)
        .setLaunchSingleTop(singleTop)
        .build()
    if (withAnmi)
        activity?.withNav()?.navigate(resId, bundle, navOption)
    else activity?.withNav()?.navigate(resId, bundle)
}

fun Activity.popBackTo(resId: Int) {
    val activity = this as? LoginActivity
    activity?.withNav()?.popBackStack()
    // Popping before navigating replaces the current destination with resId instead of stacking
    // resId on top of it.
    activity?.withNav()?.navigate(resId)
}

fun Activity.popBack() {
    val activity = this as? LoginActivity
    activity?.withNav()?.popBackStack()
}
