package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.NewsKit
import com.welmenia.media.news.NewsKit.server
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.news.ui.adapter.CommonStyleAdapter
import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of a column's list: paging from the static pages to the dynamic endpoint, de-duplication, the row type of an item. */
@RunWith(RobolectricTestRunner::class)
class NewsListRulesTest {

    @Test
    fun pagesTwoToFiveAreStaticFromSixOnDynamicAndARepeatedItemIsDropped() {
        NewsKit.start()
        val model = NewsListViewModel().apply { mJumpId = "1101"; mJumpContentType = "1" }
        model.refresh()
        assertTrue(AppStart.settle(8000) { model.firstListLiveData.value != null })
        val pages = mutableListOf<List<String?>>()
        model.pagedListLiveData.observeForever { pages += it.map { c -> c.singleModel?.jumpId } }
        for (page in 2..7) {
            model.loadMore()
            assertTrue("page $page", AppStart.settle(8000) { pages.size == page - 1 })
        }
        // page 2 holds the pinned article of page 1 again: the app shows only the new two
        assertEquals(listOf("5009", "5010"), pages[0])
        assertEquals(listOf("5023", "5024"), pages[5])
        assertEquals(listOf("api/layout/client/nodeClient/getPageRelatedWithCache 6",
            "api/layout/client/nodeClient/getPageRelatedWithCache 7"), server.dynamicPages.filter { it.contains("Cache") })
        // past totalPage (7) a page is empty: the list stays as it is
        model.loadMore()
        AppStart.settle(1000)
        assertEquals(6, pages.size)
    }

    @Test
    fun theRowTypeFollowsTheComponentAndTheItemsStyle() {
        fun item(style: String?) = DataListModel(jumpId = "x", styleType = style)
        fun component(code: String, styleType: String? = null, vararg items: DataListModel, slide: Boolean? = null) =
            ComponentStyleModel(componentCode = code, propValue = ComponentStyleModel.PropValueModel(
                dataList = items.toList(), styleType = styleType, isSlide = slide,
                showListTitle = true, total = "5", limits = "2"))
        val rows = listOf(
            component("component_video", "1", item(null)),
            component("component_video", "7", item(null)),
            component("component_king_kong_site", null, item(null), slide = true),
            component("component_infinity_content", null, item("5"), item("99")),
            component("component_finity_content", null, item("1")),
            component("component_suspended_layer", null, item(null)),
        ).filterPageList().map { CommonStyleAdapter.itemTypeOf(it) }
        assertEquals(listOf(CommonStyleAdapter.TYPE_VIDEO_BAR, CommonStyleAdapter.TYPE_VIDEO_LIST, CommonStyleAdapter.TYPE_KING_KONG,
            5, CommonStyleAdapter.TYPE_TEXT, CommonStyleAdapter.TYPE_HEADER, 1, CommonStyleAdapter.TYPE_FOOTER), rows)
    }
}
