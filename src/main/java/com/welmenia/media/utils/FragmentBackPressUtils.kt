package com.welmenia.media.utils

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils

object FragmentBackPressUtils {
    /**
     * 分发返回键事件
     */
    fun dispatchBackPress(fragments: List<Fragment>?): Boolean {
        // A null or empty list is reported as handled.
        if (fragments.isNullOrEmpty()) {
            return true
        }
        // Fragments are walked from the end of the list backwards, and the first one that consumes
        // the press stops the loop.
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
        // False means no fragment consumed the press, so the caller should handle it.
        return false
    }
}
