/*
 * Maps integer keys to login-flow fragments and page titles through plain lookups with fallbacks.
 */
package com.welmenia.media.center.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmenia.media.center.R
import com.welmenia.media.center.ui.fragment.CheckPhoneAndLoginFragment
import com.welmenia.media.center.ui.fragment.UnableGetCodeFragment
import com.welmenia.media.extensions.toText

fun Int.getFragment(bundle: Bundle? = null): Fragment =
    when (this) {
        1 -> UnableGetCodeFragment()
        // Only key 2 receives the bundle as arguments; every other key, including 1, yields an
        // UnableGetCodeFragment without it.
        2 -> CheckPhoneAndLoginFragment().apply { arguments = bundle }
        else -> UnableGetCodeFragment()
    }

fun Int.getTitle(): String =
    when (this) {
        1 -> R.string.txt_unable_solution.toText()
        else -> ""
    }
