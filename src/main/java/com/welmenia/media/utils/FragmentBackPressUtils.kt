package com.welmenia.media.utils

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils

object FragmentBackPressUtils {
    /**
     * 分发返回键事件
     */
    fun dispatchBackPress(fragments: List<Fragment>?): Boolean {
        // True lets the caller go back; with no fragments nothing holds the press.
        if (fragments.isNullOrEmpty()) {
            return true
        }
        // Fragments are walked from the end of the list backwards, and the first one that lets the
        // press through stops the loop.
        for (i in fragments.indices.reversed()) {
            val fragment: Fragment = fragments[i]
            if (fragment.isResumed && fragment.isVisible && fragment.userVisibleHint
                && fragment is FragmentUtils.OnBackClickListener
            ) {
                if (fragment.onBackClick()) {
                    return true
                }
            }
        }
        // False means no shown fragment let the press through (one used it itself), so the caller
        // does nothing.
        return false
    }
}
