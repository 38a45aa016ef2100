/*
 * Gives every callback of the banner's page-change listener an empty body, so a subclass overrides
 * only the ones it needs.
 */
package com.welmenia.media.callback

import com.youth.banner.listener.OnPageChangeListener

abstract class SimpleOnPageChangeListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
