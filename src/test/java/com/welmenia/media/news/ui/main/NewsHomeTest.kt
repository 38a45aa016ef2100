/*
 * Tests the news home tab inside MainActivity and the pages its components open. home() starts
 * signed out, opens MainActivity and waits until some RecyclerView in the tree holds a
 * ComponentStyleModel titled 周末天气晴好, which marks the first column as loaded. It also stores the
 * decor view in root, which lists(), swipeUp and the tests read afterwards. Rows are matched on
 * model fields and laid out through NewsKit.row. Taps that open another screen are checked on the
 * started Intent, which is handed to NewsKit.open when the page itself must be checked.
 */
package com.welmenia.media.news.ui.main

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.news.NewsKit
import com.welmenia.media.news.R
import com.welmenia.media.news.ui.activity.KingKongMoreActivity
import com.welmenia.media.news.ui.activity.MoreListActivity
import com.welmenia.media.news.ui.activity.OfficialMoreActivity
import com.welmenia.media.news.ui.activity.SearchActivity
import com.welmenia.media.style.model.ComponentStyleModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The news home tab, its columns, the component list of a column and the components' "more" pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NewsHomeTest {

    /**
     * Set by home() or by a test before lists() or swipeUp read it; reading it earlier throws.
     */
    private lateinit var root: View

    /** The list of the first column (要闻) of the home tab (MainActivity's news tab), once loaded. */
    private fun home(): RecyclerView {
        NewsKit.start()
        root = NewsKit.open(MainActivity::class.java)
        // A longer wait than elsewhere, since the whole tab and its first column must load.
        assertTrue(AppStart.settle(15000) { lists().any { rows(it).any { r -> r.singleModel?.title == "周末天气晴好" } } })
        // Picks the list again after the wait: several RecyclerViews may be present, and only this
        // one holds the marker row.
        return lists().first { rows(it).any { r -> r.singleModel?.title == "周末天气晴好" } }
    }

    /**
     * Every RecyclerView under root, nested ones included.
     */
    private fun lists(): List<RecyclerView> = views(root).filterIsInstance<RecyclerView>()

    /**
     * Only ComponentStyleModel rows; any other adapter data is left out.
     */
    private fun rows(rv: RecyclerView): List<ComponentStyleModel> = NewsKit.data(rv).filterIsInstance<ComponentStyleModel>()

    /**
     * Pre-order: v first, then its children depth-first, so filterIsInstance keeps the tree's
     * order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The row of [rv] of the first item that [pick] chooses, laid out on the screen. */
    private fun row(rv: RecyclerView, pick: (ComponentStyleModel) -> Boolean): View = NewsKit.row(rv, rows(rv).indexOfFirst(pick))

    @Test
    fun theSearchBoxOpensSearchWithItsHotWord() {
        home()
        // the box shows a long hot word cut; the search gets the whole word
        val box = root.findViewById<ViewFlipper>(com.welmenia.media.style.R.id.search_viewFlipper)
        // Shows the second word directly instead of waiting for the flipper to turn.
        box.displayedChild = 1 // as the box flips to the second word
        assertEquals("天府绿道新增...", (box.currentView as TextView).text.toString())
        NewsKit.tap(root.findViewById(com.welmenia.media.style.R.id.search))
        // NewsKit.started does not wait, so the activity must already have been started by the
        // time tap returns.
        val search = NewsKit.started()!!
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("天府绿道新增三十公里", search.getStringExtra("hot_word"))
    }

    @Test
    fun theColumnsShowAsTabsAndAColumnWithChildrenAsSubTabs() {
        home()
        // The column names shown as tabs.
        assertTrue(AppStart.texts(root).containsAll(listOf("要闻", "本地", "频道")))
        NewsKit.tapText(root, "本地")
        // "政务" and "课堂" are the sub-tabs of the 本地 column.
        assertTrue(NewsKit.shows(root, "政务"))
        assertTrue(AppStart.texts(root).contains("课堂"))
    }

    @Test
    fun theColumnListShowsItsComponentsAsRows() {
        val rv = home()
        val codes = rows(rv).map { it.componentCode }
        // Each of these codes must be among the column's rows; other codes may be there too.
        assertTrue(codes.containsAll(listOf("component_banner", "component_king_kong_site_vertical", "component_header",
            "component_government_voice", "component_group", "component_list_item_3", "component_footer")))
        // the first screen is the layout's own items; paging goes on from there (NewsListRulesTest)
        assertEquals(listOf("成都发布新一轮城市更新计划", "周末天气晴好", "新一批公园开放"),
            rows(rv).filter { it.componentType == null && it.componentCode == "component_list_item_3" && it.nodeComponentId == "nc-inf" }
                .map { it.singleModel?.title })
    }

    @Test
    fun rowsShowTheirReadCountsAndTheSocialComponentLoadsItsFirstPage() {
        val rv = home()
        // the counts the list asks the statistics for (the seeded 120 reads of 5001)
        val row = row(rv) { it.nodeComponentId == "nc-inf" && it.singleModel?.jumpId == "5001" }
        // The message argument prints all of the row's texts when the assertion fails.
        assertTrue(AppStart.texts(row).toString(), AppStart.texts(row).contains("120阅读"))
        // Switching to 本地 brings the social component into view.
        NewsKit.tapText(root, "本地")
        assertTrue(NewsKit.shows(root, "绿道骑行打卡"))
    }

    @Test
    fun scrollingTheMoreListToItsEndLoadsTheNextPage() {
        NewsKit.start()
        // Built by hand with the same node and nc-inf id as the home list, and passed as the
        // component_paged extra.
        val component = ComponentStyleModel(componentCode = "component_infinity_content", nodeId = "1101",
            nodeComponentId = "nc-inf", propValue = ComponentStyleModel.PropValueModel(listTitle = "要闻"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreListActivity::class.java)
            .putExtra("component_paged", component)
        root = NewsKit.open(MoreListActivity::class.java, intent)
        // The first page has three rows.
        assertTrue(AppStart.settle(8000) { lists().any { rows(it).size == 3 } })
        val rv = lists().first()
        val nextPage = { rows(rv).any { it.singleModel?.title == "锦江夜游新增航线" } }
        assertFalse(nextPage())
        // Up to six swipes. Each is followed by a wait of up to 1.5 s that ends as soon as the
        // next page's title appears, and no further swipe is made once it has appeared.
        repeat(6) { if (!nextPage()) { swipeUp(rv); AppStart.settle(1500, nextPage) } }
        assertTrue(nextPage())
    }

    /** A finger drawn up over [view] from near its bottom to near its top, as a user scrolls a list. */
    private fun swipeUp(view: View) {
        // Window coordinates, so they match the events dispatched to root, the decor view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        // For a view at y 100 that is 1000 px tall, the finger goes from 900 up to 300.
        val from = at[1] + view.height * 0.8f
        val to = at[1] + view.height * 0.2f
        val down = SystemClock.uptimeMillis()
        // Every event shares the down time, t offsets its event time, and each event is recycled
        // after dispatch.
        fun send(action: Int, y: Float, t: Long) =
            MotionEvent.obtain(down, down + t, action, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, from, 0)
        // Ten moves 30 ms apart; in the example, the fifth is at y 600, halfway. The up comes 30
        // ms after the last move.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, i * 30L)
        send(MotionEvent.ACTION_UP, to, 330)
    }

    @Test
    fun theFooterOpensTheComponentsMorePage() {
        val rv = home()
        // tv_more is the footer row's "more" button.
        NewsKit.tap(row(rv) { it.componentCode == "component_footer" }.findViewById(R.id.tv_more))
        val intent = NewsKit.started()!!
        assertEquals(MoreListActivity::class.java.name, intent.component!!.className)
        // The started Intent is reused to build MoreListActivity, so the page gets the extras the
        // footer gave it.
        assertTrue(NewsKit.shows(NewsKit.open(MoreListActivity::class.java, intent), "天府绿道新增三十公里"))
    }

    @Test
    fun kingKongMoreListsTheSitesEntries() {
        NewsKit.start()
        val more = NewsKit.open(KingKongMoreActivity::class.java, "nodeId" to "1101", "jumpId" to "nc-kk", "jumpTitle" to "服务")
        // The "more" page of king-kong component nc-kk on node 1101.
        assertTrue(NewsKit.shows(more, "微头条"))
    }

    @Test
    fun governmentVoiceMoreAndTheLeaderProfile() {
        val rv = home()
        // The card row is kept and tapped twice: first its "more", then the leader introduction.
        val card = row(rv) { it.componentCode == "component_government_voice" }
        NewsKit.tap(card.findViewById(R.id.more))
        val intent = NewsKit.started()!!
        assertEquals(OfficialMoreActivity::class.java.name, intent.component!!.className)
        assertTrue(NewsKit.shows(NewsKit.open(OfficialMoreActivity::class.java, intent), "市长会见来访客人"))
        NewsKit.tap(card.findViewById(R.id.tv_introduce_more))
        // Only the class name's ending is checked.
        assertTrue(NewsKit.started()!!.component!!.className.endsWith("LeaderProfileActivity"))
    }
}
