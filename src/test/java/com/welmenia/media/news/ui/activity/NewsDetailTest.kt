/*
 * Exercises article-type screens with NewsKit. Each test starts the app, signed out or signed in
 * as reader 10001, builds the activity with a jumpId extra, and polls until the content arrives.
 * Interaction tests read their results back from the server's news state and from the mall's
 * points. The points are taken before the screen opens, so the gain can be compared at the end.
 * The h2000dp qualifier gives a tall screen, so more of each page is laid out at once.
 */
package com.welmenia.media.news.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.tornerex.tianfurongmei.AppStart
import cms.CmsServer
import cms.MallApi
import com.welmenia.media.news.NewsKit
import com.welmenia.media.news.NewsKit.server
import com.welmenia.media.news.R
import com.welmenia.media.news.model.NewsRelatedModel
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.activity.CommentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.welmenia.media.style.R as StyleR

/** An article, its comments and their detail, a micro-headline, an atlas, an H5 article, and the interactions on them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NewsDetailTest {

    /**
     * The mall area of the server, read here only for the reader's points balance.
     */
    private val mall: MallApi get() = CmsServer.api()!!.area(MallApi::class.java)!!

    /** Types [text] into the comment popup that is showing and sends it. */
    private fun send(text: String) {
        // The popup is the latest dialog, shown by the tap made before send; with no dialog shown,
        // the !! here fails.
        val popup = ShadowDialog.getLatestDialog()!!.window!!.decorView
        popup.findViewById<EditText>(StyleR.id.input).setText(text)
        AppStart.settle(300)
        NewsKit.tap(popup.findViewById(StyleR.id.btn_commit))
    }

    @Test
    fun theArticleShowsItsBodyRelatedNewsAndComments() {
        NewsKit.start()
        val root = NewsKit.open(NewsDetailActivity::class.java, "jumpId" to "5001")
        assertTrue(NewsKit.shows(root, "成都发布新一轮城市更新计划"))
        val related = root.findViewById<RecyclerView>(R.id.recyclerView_related)
        // Related items and comments come with their own requests, so each list's adapter data is
        // polled, with its rows cast to their model types.
        assertTrue(AppStart.settle(5000) { NewsKit.data(related).any { (it as NewsRelatedModel).title == "天府绿道新增三十公里" } })
        val comments = root.findViewById<RecyclerView>(R.id.commentRecyclerView)
        assertTrue(AppStart.settle(5000) { NewsKit.data(comments).any { (it as CommentList).content == "期待早日完工" } })
        // Robolectric's WebView shadow records the last URL loaded; the body page's URL is
        // expected to contain this path.
        assertTrue(shadowOf(root.findViewById<WebView>(R.id.webView)).lastLoadedUrl!!.contains("M0666/3.html"))
    }

    @Test
    fun aSignedInReaderLikesCollectsCommentsAndFollows() {
        NewsKit.signIn()
        // The balance before any action, compared once the like and the comment are done.
        val points = mall.points("10001")
        val root = NewsKit.open(NewsDetailActivity::class.java, "jumpId" to "5001")
        // the bottom bar takes taps once the reader's state of the article has come
        val bar = root.findViewById<View>(R.id.bottom_view)
        assertTrue(AppStart.settle(8000) { bar.findViewById<View>(StyleR.id.iv_collect).hasOnClickListeners() })
        // Like, collect, follow and the comment box are tapped in turn; NewsKit.tap waits 700 ms
        // after each tap.
        NewsKit.tap(bar, StyleR.id.iv_like)
        NewsKit.tap(bar, StyleR.id.iv_collect)
        NewsKit.tap(root, R.id.media_follow)
        NewsKit.tap(bar, StyleR.id.tv_input_comment)
        send("规划很实在")
        // One wait for every request above, before the server state is read a single time.
        AppStart.settle(1500)
        val state = server.state("5001")
        // one tap, one like: the seeded 5 and the reader's
        assertEquals("[\"10001\"]", state.getAsJsonArray("likedBy").toString())
        assertEquals(6, state["likeCount"].asInt)
        assertEquals("10001", state.getAsJsonArray("collectedBy")[0].asString)
        assertEquals("规划很实在", state.getAsJsonArray("comments")[0].asJsonObject["content"].asString)
        assertTrue(server.followsOf("10001").contains("g1"))
        // the like (1) and the comment (2) earn their points; reading may add its own
        assertTrue(AppStart.settle(3000) { mall.points("10001") >= points + 3 })
    }

    @Test
    fun theCommentDetailShowsRepliesAndTakesAReply() {
        NewsKit.signIn()
        val points = mall.points("10001")
        // An explicit Intent, because canComment and canLike are booleans and the pair overload of
        // open only puts strings.
        val root = NewsKit.open(CommentDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("jumpId", "5001").putExtra("commentId", "801").putExtra("canComment", true).putExtra("canLike", true))
        assertTrue(NewsKit.shows(root, "同感"))
        // the reader answers the reply 同感 in the list
        NewsKit.tap(NewsKit.row(root.findViewById(StyleR.id.recycleView), 0).findViewById(StyleR.id.tv_comment_reply))
        send("我也这么想")
        // A lambda, so each poll reads the server state again; it finds comment 801 and returns
        // its reply records.
        val replies = { server.state("5001").getAsJsonArray("comments").map { it.asJsonObject }
            .first { it["commentId"].asString == "801" }.getAsJsonObject("replyInfoCommentPage").getAsJsonArray("records") }
        // Two records once the reader's reply is stored next to the reply already shown.
        assertTrue(AppStart.settle(5000) { replies().size() == 2 })
        assertEquals("我也这么想", replies().last().asJsonObject["content"].asString)
        // the reply earns its points (2) and the list is loaded again with it
        assertTrue(AppStart.settle(3000) { mall.points("10001") == points + 2 })
        // and the "+2积分" popup tells the reader so
        assertTrue(AppStart.settle(3000) { ShadowDialog.getShownDialogs().any { d -> d.isShowing && AppStart.texts(d.window!!.decorView).contains("+2积分") } })
        assertTrue(NewsKit.shows(root, "我也这么想"))
    }

    @Test
    fun theMicroHeadlineShowsItsTextAndAuthor() {
        NewsKit.start()
        val root = NewsKit.open(HeadLineDetailActivity::class.java, "jumpId" to "7001")
        assertTrue(NewsKit.shows(root, "今天的绿道人很多"))
        // Passes when either name shows.
        assertTrue(AppStart.texts(root).any { it.contains("成都发布") || it.contains("骑行者") })
    }

    @Test
    fun theAtlasShowsItsTitleAndPictureCount() {
        NewsKit.start()
        val root = NewsKit.open(AtlasActivity::class.java, "jumpId" to "6001")
        assertTrue(NewsKit.shows(root, "秋日银杏图集"))
        // "1/2": the first picture of the atlas's two.
        assertTrue(AppStart.texts(root).contains("1/2"))
    }

    @Test
    fun theH5ArticleLoadsItsPage() {
        NewsKit.start()
        val root = NewsKit.open(NewsDetailH5Activity::class.java, "jumpId" to "5002")
        val web = root.findViewById<WebView>(R.id.webView)
        // lastLoadedUrl is null until a page loads, hence the safe call and the poll.
        assertTrue(AppStart.settle(8000) { shadowOf(web).lastLoadedUrl?.contains("M0666/1.html") == true })
    }
}
