/*
 * Opens column and topic screens with NewsKit and checks their content. The screens are a topic
 * activity and EjectMainActivity, which gets a column type, an id and a title through extras; its
 * nested lists are found by walking the view tree. The course test taps a lesson row, then reads
 * the view counts back from the server's news state.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.news.NewsKit
import com.welmenia.media.news.NewsKit.server
import com.welmenia.media.news.R
import com.welmenia.media.news.ui.activity.TopicActivity
import com.welmenia.media.news.ui.main.EjectMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The eject column page, a topic, a TV/radio channel column with its programmes, a course column. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChannelTopicCourseTest {

    /**
     * Starts signed out and opens the column page; jumpContentType picks the kind of column, "4"
     * for channels and "5" for courses in these tests.
     */
    private fun eject(type: String, id: String): View {
        NewsKit.start()
        return NewsKit.open(EjectMainActivity::class.java, "jumpContentType" to type, "jumpId" to id, "jumpTitle" to "栏目")
    }

    /**
     * Every RecyclerView under v, nested ones included, depth-first in child order.
     */
    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theTopicListsItsContents() {
        NewsKit.start()
        val root = NewsKit.open(TopicActivity::class.java, "jumpId" to "8001")
        assertTrue(NewsKit.shows(root, "天府绿道新增三十公里"))
    }

    @Test
    fun theChannelListsItsChannelsAndAChannelsProgrammes() {
        val root = eject("4", "1104")
        assertTrue(NewsKit.shows(root, "综合频道"))
        // Several lists share the screen; the channel list is the one whose adapter rows mention
        // the channel name in their toString.
        val channels = lists(root).first { NewsKit.data(it).any { c -> c.toString().contains("综合频道") } }
        // iv_more on the first channel row brings up that channel's programmes.
        NewsKit.tap(NewsKit.row(channels, 0).findViewById(R.id.iv_more))
        assertTrue(NewsKit.shows(root, "午间新闻"))
    }

    @Test
    fun theCourseCountsAViewOfTheLessonPlayed() {
        val root = eject("5", "1105")
        assertTrue(NewsKit.shows(root, "第二课：防火安全"))
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is the second lesson; NewsKit.row lays the list out at full length first, so its
        // holder exists.
        NewsKit.tap(NewsKit.row(list, 1))
        // Polled, because the view count for 2202 reaches the server only after the tap.
        assertTrue(AppStart.settle(3000) { server.state("2202")["viewCount"].asInt == 1 })
        assertEquals(1, server.state("2201")["viewCount"].asInt)
    }
}
