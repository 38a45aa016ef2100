package com.welmenia.media.news.ui.activity

import android.view.ViewGroup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.news.NewsExtraKit
import com.welmenia.media.news.databinding.NewsActivitySearchBinding
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import com.welmenia.media.persistence.MMKVTenantOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search: the words before a search, searching all and by type; its pages count from 0. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun open(): Pair<SearchActivity, NewsActivitySearchBinding> {
        NewsExtraKit.start()
        val activity = NewsExtraKit.open(SearchActivity::class.java, "/news/search", "hot_word" to "成都")
        return activity to NewsActivitySearchBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun theHotWordIsSearchedInAllAndByType() {
        val (_, binding) = open()
        assertTrue(NewsExtraKit.shows(binding.recommendWordRecyclerView, "成都大运会"))
        assertTrue(NewsExtraKit.shows(binding.hotRecyclerView, "熊猫基地"))
        assertEquals("成都", binding.titleBar.input.hint.toString())

        NewsExtraKit.tap(binding.titleBar.search) // the box is empty: the hot word is searched
        assertTrue(NewsExtraKit.shows(binding.viewPager, "成都发布新一轮城市更新计划"))
        assertTrue(MMKVTenantOwner.getSearchRecords().contains("成都"))
        AppStart.settle(1000) // the search redraws the history: the lists keep their one spacing
        assertEquals(1, binding.hotRecyclerView.itemDecorationCount)
        assertEquals(1, binding.recommendWordRecyclerView.itemDecorationCount)

        NewsExtraKit.tapText(binding.tabLayout, "视频")
        assertTrue(AppStart.settle(8000) { binding.viewPager.currentItem == 2 && AppStart.texts(binding.viewPager).contains("成都夜景航拍") })
    }

    @Test
    fun searchAllAsksPage0FirstThenTheNext() {
        val (activity, binding) = open()
        binding.titleBar.input.setText("成都")
        NewsExtraKit.tap(binding.titleBar.search)
        // page 0 holds the newest two of four (a video, a news), the older two come with the next page
        assertTrue(NewsExtraKit.shows(binding.viewPager, "成都发布新一轮城市更新计划"))
        assertFalse(AppStart.texts(binding.viewPager).contains("成都街头的冬至"))

        val page = NewsFragmentSearchBinding.bind(activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView())
        // the user pulls up at the end of the list (the layout has no footer to animate): its load-more listener runs
        val pullUp = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (pullUp.get(page.refreshLayout) as OnLoadMoreListener).onLoadMore(page.refreshLayout)
        assertTrue(AppStart.settle(8000) {
            page.recycleView.scrollToPosition(page.recycleView.adapter!!.itemCount - 1)
            AppStart.texts(page.recycleView).contains("成都街头的冬至")
        })
    }
}
