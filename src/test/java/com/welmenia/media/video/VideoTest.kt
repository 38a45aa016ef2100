/*
 * Opens video screens through CenterKit with the string extras they read, and checks their pages,
 * titles and starts against the news area of the CMS server, whose state for a content id holds
 * its viewCount. open starts the kit, builds the intent and opens the activity; views reads the
 * server's count, so view counting is checked as a difference. Collecting is tested on two pages
 * of one list in reverse order, so each page must carry its own collected state.
 */
package com.welmenia.media.video

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cms.CmsServer
import cms.NewsApi
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.center.CenterKit
import com.welmenia.media.main.databinding.MainActivityPageBinding
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.video.ui.activity.TikTokActivity
import com.welmenia.media.video.ui.activity.VideoAdActivity
import com.welmenia.media.video.ui.activity.VideoDetailActivity
import com.welmenia.media.video.ui.activity.VideoDetailTikTokActivity
import com.welmenia.media.video.ui.fragment.TikTokFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The short-video tab, the video list and the video details, the video advertisement. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {

    /**
     * A getter, so CmsServer.api() is asked on each read instead of once when the test object is
     * built.
     */
    private val server: NewsApi get() = CmsServer.api()!!.area(NewsApi::class.java)!!

    private fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, String>): A {
        CenterKit.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return CenterKit.open(type, intent)
    }

    private fun views(id: String) = server.state(id).get("viewCount").asInt

    @Test
    fun theVideoTabPlaysTheColumnsFirstVideoAndCountsTheView() {
        CenterKit.start()
        val main = CenterKit.open(MainActivity::class.java)
        val binding = MainActivityPageBinding.bind(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The tab is tapped only once the navigation bar has children, since getChildAt(1) would
        // otherwise give null.
        AppStart.settle(10000) { binding.navigation.childCount > 0 }
        val before = views("2001")
        CenterKit.tap(binding.navigation.getChildAt(1))
        assertTrue(CenterKit.shows(main.window.decorView, "春耕时节"))
        val pager = main.supportFragmentManager.fragments.first { it is TikTokFragment }.requireView().findViewById<ViewPager2>(R.id.recyclerView)
        assertEquals(2, pager.adapter!!.itemCount)
        // The count is polled because the view may reach the server after the page shows; before
        // plus one also catches a view counted twice.
        assertTrue(AppStart.settle(5000) { views("2001") == before + 1 })
    }

    @Test
    fun theListLoadsTheVideosAfterItAndTheDetailsShowTheirVideo() {
        val list = open(TikTokActivity::class.java, "jumpId" to "2001", "nodeComponentContentId" to "c1")
        assertTrue(CenterKit.shows(list.window.decorView, "春耕时节"))
        // Three pages are expected: video 2001 and the videos after it in content c1, one more
        // than the tab's column showed.
        assertEquals(3, list.findViewById<ViewPager2>(R.id.recyclerView).adapter!!.itemCount)

        val detail = open(VideoDetailActivity::class.java, "jumpId" to "2002")
        assertTrue(CenterKit.shows(detail.window.decorView, "古镇夜色"))
        val tiktok = open(VideoDetailTikTokActivity::class.java, "jumpId" to "2003")
        assertTrue(CenterKit.shows(tiktok.window.decorView, "山间小路"))
    }

    @Test
    fun eachVideoOfTheListIsCollectedFromItsOwnState() {
        CenterKit.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), TikTokActivity::class.java)
            .putExtra("jumpId", "2001").putExtra("nodeComponentContentId", "c1")
        val list = CenterKit.open(TikTokActivity::class.java, intent)
        assertTrue(CenterKit.shows(list.window.decorView, "春耕时节"))
        val pager = list.findViewById<ViewPager2>(R.id.recyclerView)
        fun page(index: Int): View {
            // Setting currentItem moves the pager; its first child is the RecyclerView of the
            // pages, and a page has a view holder only once laid out, hence the wait.
            pager.currentItem = index
            val pages = pager.getChildAt(0) as RecyclerView
            assertTrue(AppStart.settle(5000) { pages.findViewHolderForAdapterPosition(index) != null })
            return pages.findViewHolderForAdapterPosition(index)!!.itemView
        }
        val collected = RuntimeEnvironment.getApplication().getString(R.string.video_have_collection)
        // Page 1 is collected before page 0, so each tap must change its own page's state and not
        // the first page's.
        val second = page(1)
        CenterKit.tap(second, R.id.ll_collect)
        assertTrue(CenterKit.shows(second.findViewById(R.id.tv_collect), collected))
        val first = page(0)
        CenterKit.tap(first, R.id.ll_collect)
        assertTrue(CenterKit.shows(first.findViewById(R.id.tv_collect), collected))
    }

    @Test
    fun theAdvertisementOpensTheAdvertisedVideo() {
        // jumpType 2 and jumpContentType 2 with jumpId 2002 are expected to make the detail button
        // open VideoDetailActivity for that id.
        val ad = open(VideoAdActivity::class.java, "adUrl" to "upload/video/ad.mp4", "jumpType" to "2",
            "jumpContentType" to "2", "jumpId" to "2002", "jumpTitle" to "古镇夜色")
        assertTrue(CenterKit.shows(ad.window.decorView, "查看详情"))
        CenterKit.tap(ad.window.decorView, R.id.tv_detail)
        val opened = CenterKit.started()!!
        assertEquals(VideoDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("2002", opened.getStringExtra("jumpId"))
    }
}
