/*
 * Builds the pages of a bottom-tab ViewPager2 from a list of tab models, choosing each page by the
 * tab's jumpContentType string. Every routed page except the web page gets the same base extras
 * through applyTracker: the home-page flag, jumpId and title, followed by its own type-specific
 * extras. The fragments list is filled once at construction and then overwritten slot by slot
 * whenever ViewPager2 calls createFragment. isDefaultSelected decides which single tab counts as
 * the home page for both routed pages and the web page.
 */
package com.welmenia.media.main.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.provider.center.startCenterMain
import com.welmenia.media.provider.news.startMediaFansGroup
import com.welmenia.media.provider.news.startNewsMain
import com.welmenia.media.provider.platform.startPlatformMain
import com.welmenia.media.provider.service.startServerMain
import com.welmenia.media.provider.style.startUndefined
import com.welmenia.media.provider.video.startTikTokFragment
import com.welmenia.media.style.common.startX5Fragment
import com.welmenia.media.style.model.BottomTabModel
import com.therouter.router.Navigator

class BottomFragmentStateAdapter(
    activity: FragmentActivity,
    private val tabs: List<BottomTabModel>,
) : FragmentStateAdapter(activity) {

    /**
     * Its size is fixed at tabs.size and getItemCount reads it, so the list must stay
     * index-aligned with tabs.
     */
    val fragments: MutableList<Fragment> = tabs.mapIndexed { index, tab -> buildFragment(index, tab) }.toMutableList()

    private fun buildFragment(index: Int, tab: BottomTabModel): Fragment {
        // Unmatched types still yield a page from startUndefined, so every tab gets a fragment and
        // positions never shift.
        return when (tab.jumpContentType) {
            "1" -> tab.newsMainFragment(index)
            "2" -> tab.centerMainFragment(index)
            "3" -> tab.tikTokFragment(index)
            "4" -> tab.platformFragment(index)
            "5" -> tab.serverMainFragment(index)
            "6" -> tab.x5Fragment(index)
            "7" -> tab.businessMainFragment(index)
            "8" -> tab.electronicMainFragment(index)
            "9" -> tab.mediaFansFragment(index)
            else -> startUndefined()
        }
    }

    // The tab flagged as start-up is the home page; without one, the first tab is.
    private fun isDefaultSelected(index: Int): Boolean {
        // This is recomputed on every call. For flags [false, true, false] only index 1 returns
        // true, with all false only index 0 does, and if several tabs are flagged each flagged one
        // returns true.
        val isStartUp = tabs.any { it.isStartUp }
        return if (isStartUp) {
            tabs[index].isStartUp
        } else {
            index == 0
        }
    }

    private fun BottomTabModel.newsMainFragment(index: Int) = startNewsMain {
        applyTracker(index, this@newsMainFragment) {
            withParcelable("bottom_column", this@newsMainFragment)
            // tracker_enable is true only when subType equals "6".
            withBoolean("tracker_enable", subType == "6")
        }
    }

    private fun BottomTabModel.centerMainFragment(index: Int) = startCenterMain {
        applyTracker(index, this@centerMainFragment) {}
    }

    private fun BottomTabModel.tikTokFragment(index: Int) = startTikTokFragment {
        // This builder passes the navigator as the lambda argument, not as the receiver, so
        // applyTracker is called on it.
        it.applyTracker(index, this@tikTokFragment) {}
    }

    private fun BottomTabModel.platformFragment(index: Int) = startPlatformMain {
        applyTracker(index, this@platformFragment) {
            withInt("platform_type", 0)
        }
    }

    /**
     * Types "7" and "8" reuse the platform page and differ from type "4" only by platform_type,
     * which is 1 or 2 instead of 0.
     */
    private fun BottomTabModel.businessMainFragment(index: Int) = startPlatformMain {
        applyTracker(index, this@businessMainFragment) {
            withInt("platform_type", 1)
        }
    }

    private fun BottomTabModel.electronicMainFragment(index: Int) = startPlatformMain {
        applyTracker(index, this@electronicMainFragment) {
            withInt("platform_type", 2)
        }
    }

    private fun BottomTabModel.serverMainFragment(index: Int) = startServerMain {
        applyTracker(index, this@serverMainFragment) {
            withInt("page_origin", 1)
        }
    }

    /**
     * The web page skips applyTracker, so it gets url, id, title, a fixed true and the home flag
     * as plain arguments.
     */
    private fun BottomTabModel.x5Fragment(index: Int) = startX5Fragment(
        jumpUrl, jumpId, title, true, isDefaultSelected(index)
    )

    private fun BottomTabModel.mediaFansFragment(index: Int) = startMediaFansGroup {
        applyTracker(index, this@mediaFansFragment) {
            withBoolean("show_focus_title", true)
        }
    }

    private fun Navigator.applyTracker(
        index: Int,
        tab: BottomTabModel,
        block: Navigator.() -> Unit,
    ) {
        // The shared extras are written before block runs, so a block that uses the same key
        // replaces them.
        withBoolean("isHomePage", isDefaultSelected(index))
        withString("jumpId", tab.jumpId)
        withString("jumpTitle", tab.title)
        block()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * This creates a new instance each time rather than returning the prebuilt one, and keeps it
     * in [fragments] so that back presses reach the shown page.
     */
    override fun createFragment(position: Int): Fragment =
        buildFragment(position, tabs[position]).also { fragments[position] = it }

    /**
     * Returns the first tab with a matching type, or -1 when no tab has that type.
     */
    fun toTypeFindIndex(type: String): Int {
        return tabs.indexOfFirst { it.jumpContentType == type }
    }

}
