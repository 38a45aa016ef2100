package com.welmenia.media.center.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The login tabs (phone, account): one page per given fragment, in order, kept by the host fragment. */
class LoginStateAdapter(host: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(host) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    // Each page's id names its given fragment: the pages that the system restores after a
    // recreate are other instances, without the host's callbacks, so the pager drops them.
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }
}
