/*
 * Extension functions that style the status and navigation bars through ImmersionBar for an
 * Activity or Fragment. Both applyStatusBar versions pass their builder through the private
 * configTitleBar, which styles the title bar and status-bar font by Style. They then set a white
 * navigation bar with dark icons, and init() applies the result. configNavigation runs the
 * caller's block first, so its navigation-bar settings overwrite any the block set.
 */
package com.welmenia.media.extensions

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.base.Style
import com.welmenia.media.basiclib.R
import com.welmenia.media.widget.toolbar.TitleBar

fun Activity.applyStatusBar(
    style: Style,
    titleBar: View? = null,
    isDarkFont: Boolean = false,
    statusColor: Int = 0,
) {
    ImmersionBar
        .with(this)
        .apply {
            configTitleBar(style, isDarkFont, titleBar, statusColor)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }
        .init()
    // Only a TitleBar gets back handling, wired to onBackPressed; a plain View or null is left
    // alone.
    if (titleBar is TitleBar) {
        titleBar.setOnBackListener {
            onBackPressed()
        }
    }
}

fun Fragment.applyStatusBar(
    style: Style,
    titleBar: View? = null,
    isDarkFont: Boolean = false,
    statusColor: Int = 0,
) {
    ImmersionBar
        .with(this)
        .apply {
            configTitleBar(style, isDarkFont, titleBar, statusColor)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }
        .init()
}

fun ImmersionBar.configNavigation(action: ImmersionBar.() -> Unit) {
    action(this)
    navigationBarColor(R.color.white)
    navigationBarDarkIcon(true)
}

private fun ImmersionBar.configTitleBar(
    style: Style,
    isDarkFont: Boolean,
    titleBar: View?,
    statusColor: Int,
) {
    // With a null view no title bar is registered, and the Style branches below only change the
    // status-bar font.
    titleBar?.let { titleBar(it) }
    when (style) {
        Style.Transparent -> {
            transparentStatusBar()
            statusBarDarkFont(isDarkFont)
        }
        Style.Dark -> {
            titleBar?.setBackgroundResource(R.color.black)
            statusBarDarkFont(isDarkFont)
        }
        Style.Light -> {
            titleBar?.setBackgroundResource(R.color.white)
            // Light passes the inverse of isDarkFont, so the default false gives dark status-bar
            // text on the white bar.
            statusBarDarkFont(!isDarkFont)
        }
        Style.CUSTOM -> {
            titleBar?.setBackgroundColor(statusColor)
            statusBarDarkFont(isDarkFont)
        }
        else -> {}
    }
}
