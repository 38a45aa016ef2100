/*
 * Builds a tab navigation controller for the login screens, with one NormalTab per title.
 */
package com.welmenia.media.center.extensions

import android.content.Context
import com.welmenia.media.center.R
import com.welmenia.media.extensions.toText
import com.welmenia.media.navigation.NavigationController
import com.welmenia.media.navigation.PageNavigationView
import com.welmenia.media.navigation.item.BaseTabItem

fun PageNavigationView.buildTab(): NavigationController {
    val builder = custom()
    // List order sets tab order: phone check first, account check second.
    val titles = listOf(
        R.string.txt_phone_check.toText(), R.string.txt_account_check.toText()
    )
    titles.forEach { title ->
        builder.addItem(context.getNetTab(title))
    }
    return builder.build()
}

fun Context.getNetTab(title: String): BaseTabItem =
    NormalTab(this).apply {
        setTitle(title)
    }
