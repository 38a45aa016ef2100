/*
 * Tests the 融媒号 pages through NewsExtraKit. One test has the directory route list groups by type
 * and open a group's page. The other makes a follow on a group page and checks it first on the
 * server, then in the fans feed. That feed fragment stays attached in a bare host activity while
 * another activity does the follow, so the feed is never reopened to pick the change up.
 */
package com.welmenia.media.news.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cms.CmsServer
import cms.NewsApi
import com.therouter.TheRouter
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.news.NewsExtraKit
import com.welmenia.media.news.databinding.NewsActivityMediaPersonalMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** The 融媒号 directory, a 融媒号's page with its follow, the feed of the followed ones. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {

    @Test
    fun theDirectoryListsTheGroupsOfEachTypeAndOpensOne() {
        // Signed out: the directory needs no session.
        NewsExtraKit.start()
        val root = NewsExtraKit.open(MediaActivity::class.java, "/news/media").window.decorView
        assertTrue(NewsExtraKit.shows(root, "市交通运输局"))
        // "区县" is a type tab; tapping it switches the list to that type's groups.
        NewsExtraKit.tapText(root, "区县")
        assertTrue(NewsExtraKit.shows(root, "高新区管委会"))
        NewsExtraKit.tapText(root, "高新区管委会")
        // The tap only starts the page, so the test checks the started Intent's component and its
        // jumpId rather than building the activity.
        val page = NewsExtraKit.started()!!
        assertEquals(MediaPersonalMainActivity::class.java.name, page.component!!.className)
        assertEquals("g3", page.getStringExtra("jumpId"))
    }

    @Test
    fun aFollowedGroupsContentShowsInTheFansFeed() {
        NewsExtraKit.signIn()
        var route: Fragment? = null
        // createFragment is retried for up to five seconds until it returns a fragment; the lambda
        // keeps the last result in route.
        AppStart.settle(5000) { route = TheRouter.build("/news/fansgroup").createFragment(); route != null }
        val feed = route!!
        // A plain AppCompatActivity hosts the feed; commitNow attaches it at once, so requireView
        // works right after.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        AppStart.settle(3000) // nothing followed yet: the feed has nothing to show
        assertTrue(AppStart.texts(feed.requireView()).none { it.contains("周末出行提示") })

        // Opens the page of group g1 while the feed fragment stays attached in the other activity.
        val personal = NewsExtraKit.open(MediaPersonalMainActivity::class.java, "/news/mediaPersonal", "jumpId" to "g1")
        val binding = NewsActivityMediaPersonalMainBinding.bind(personal.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertTrue(NewsExtraKit.shows(binding.root, "周末出行提示"))
        assertEquals("市交通运输局", binding.titleView.text.toString())
        assertEquals("1.2w", binding.tvExposureNum.text.toString()) // 12000, not cut to 1.1
        // Follows g1 as reader 10001; the server's follow list is then polled, since the request
        // does not finish within the tap.
        NewsExtraKit.tap(binding.tvFollow)
        assertTrue(AppStart.settle(8000) { CmsServer.api().area(NewsApi::class.java).followsOf("10001").contains("g1") })

        // the follow event refreshes the empty feed
        assertTrue(NewsExtraKit.shows(feed.requireView(), "周末出行提示"))
    }
}
