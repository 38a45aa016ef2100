/*
 * Helpers that attach arguments to a fragment, or create one from a TheRouter path.
 */
package com.welmenia.media.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * Replaces any existing arguments and returns the same fragment for chaining.
 */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T =
    apply { arguments = bundleOf(*params) }


/*
 * 通过路由创建Fragment
 * */
fun <T : Fragment> startFragment(path: String, block: Navigator.() -> Unit): T =
    TheRouter.build(path).apply(block).createFragment<T>()!!
