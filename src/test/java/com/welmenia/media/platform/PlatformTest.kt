/*
 * Robolectric walk-throughs of the platform pages as the signed-in seeded user. A list row opens
 * its detail, an apply, report or post is sent and then found among the user's items on the
 * server, a like or a rating reaches the server, and the search and topic feeds filter their
 * lists. A tap that starts another activity is not followed automatically; the started intent is
 * read back with started and, where needed, opened with open. A picker's answer is handed to the
 * form by hand with Robolectric's receiveResult and the picker's result intent. Asynchronous
 * outcomes are awaited with AppStart.settle and a condition, such as the form finishing or the
 * user's id appearing in interactions.state.
 */
package com.welmenia.media.platform

import android.app.Activity
import android.graphics.Bitmap
import android.widget.RatingBar
import com.luck.picture.lib.entity.LocalMedia
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.platform.PlatformKit.USER
import com.welmenia.media.platform.PlatformKit.hold
import com.welmenia.media.platform.PlatformKit.interactions
import com.welmenia.media.platform.PlatformKit.open
import com.welmenia.media.platform.PlatformKit.root
import com.welmenia.media.platform.PlatformKit.route
import com.welmenia.media.platform.PlatformKit.server
import com.welmenia.media.platform.PlatformKit.shows
import com.welmenia.media.platform.PlatformKit.started
import com.welmenia.media.platform.PlatformKit.tap
import com.welmenia.media.platform.PlatformKit.tapText
import com.welmenia.media.platform.PlatformKit.type
import com.welmenia.media.platform.ui.activity.ApplyCommitActivity
import com.welmenia.media.platform.ui.activity.ApplyDetailActivity
import com.welmenia.media.platform.ui.activity.ApplyObjectActivity
import com.welmenia.media.platform.ui.activity.CenterReportActivity
import com.welmenia.media.platform.ui.activity.LabelTopicActivity
import com.welmenia.media.platform.ui.activity.MyApplyReportActivity
import com.welmenia.media.platform.ui.activity.PlatformSearchActivity
import com.welmenia.media.platform.ui.activity.ReportCommitActivity
import com.welmenia.media.platform.ui.activity.ReportDetailActivity
import com.welmenia.media.platform.ui.activity.SocialCommitActivity
import com.welmenia.media.platform.ui.activity.SocialDetailActivity
import com.welmenia.media.platform.ui.activity.TopicChooseActivity
import com.welmenia.media.platform.ui.view.ImagePreview
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Applies, reports and the community as the seeded reader uses them against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen: every part of a page is laid out
class PlatformTest {

    /**
     * Signs in before each test. Every user-scoped check depends on it: items of USER, and likedBy
     * containing USER.
     */
    @Before
    fun setUp() = PlatformKit.signIn()

    @Test
    fun thePlatformTabListsAppliesAndReportsAndAnApplyOpensItsDetail() {
        // The tab first lists applies. Reports show only after the reports tab label is tapped
        // further down.
        val tab = route("/platform/main")
        assertTrue(shows(tab, "小区门口路灯不亮"))
        tapText(tab, "小区门口路灯不亮")
        // The detail page is not opened here. The intent is checked instead: it must name the
        // apply detail activity and carry the apply's id under jumpId.
        val detail = started()!!
        assertEquals(ApplyDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("4001", detail.getStringExtra("jumpId"))
        tapText(tab, "新闻爆料")
        assertTrue(shows(tab, "春熙路今晚有灯光秀"))
    }

    @Test
    fun thePostsListOpensAPostWhoseLikeAndCommentsReachTheServer() {
        val list = route("/platform/social")
        assertTrue(shows(list, "周末的龙泉山"))
        tapText(list, "周末的龙泉山")
        val intent = started()!!
        assertEquals(SocialDetailActivity::class.java.name, intent.component!!.className)
        // The captured intent is launched by hand so the detail page can be inspected.
        val detail = open(SocialDetailActivity::class.java, intent)
        assertTrue(shows(detail.root, "登高望远，满山红叶。"))
        // The like is given by holding the like row. The server's interaction state for that post
        // must then list the user in likedBy.
        hold(detail.findViewById(R.id.ll_like))
        // likedBy is matched through its JSON text, so any entry containing the user's id passes.
        assertTrue(AppStart.settle(5000) { interactions.state("4004").get("likedBy").toString().contains(USER) })
    }

    @Test
    fun anApplySubmittedShowsInMyAppliesAndOpensItsDetail() {
        val commit = open(ApplyCommitActivity::class.java)
        type(commit.root, R.id.et_title, "公交站牌")
        type(commit.root, R.id.tv_content, "天府大道公交站牌被撞倒了")
        type(commit.root, R.id.et_phone, "13800000001")
        // the help object: its page lists the types' objects, a tap hands it back
        tap(commit.root, R.id.re_apply)
        // The help-object picker runs as its own activity. Its intent is captured and opened, a
        // department is tapped, and the picker's result intent is passed back to the form with
        // RESULT_OK.
        val pick = started()!!
        val objects = open(ApplyObjectActivity::class.java, pick)
        assertTrue(shows(objects.root, "市交通运输局"))
        tapText(objects.root, "市交通运输局")
        shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, shadowOf(objects).resultIntent)
        // The form must now show the chosen department, which completes the required fields so the
        // submit can go.
        assertTrue(shows(commit.root, "市交通运输局"))
        tap(commit.root, R.id.tv_apply)
        assertTrue(AppStart.settle(5000) { commit.isFinishing })
        // The first of the user's items is read as the apply just sent.
        val kept = server.itemsOf(USER).first()
        // The server keeps the typed content under title and the chosen department's name under
        // groupName.
        assertEquals("天府大道公交站牌被撞倒了", kept.get("title").asString)
        assertEquals("市交通运输局", kept.get("groupName").asString)

        val mine = open(MyApplyReportActivity::class.java)
        // The new apply is listed under the in-progress tab of the user's own applies, so that tab
        // is selected first.
        tapText(mine.root, "办理中")
        assertTrue(shows(mine.root, "天府大道公交站牌被撞倒了"))
        tapText(mine.root, "天府大道公交站牌被撞倒了")
        val intent = started()!!
        // The detail intent carries the id the server gave the apply.
        assertEquals(kept.get("id").asString, intent.getStringExtra("jumpId"))
        val detail = open(ApplyDetailActivity::class.java, intent)
        assertTrue(shows(detail.root, "天府大道公交站牌被撞倒了"))
        // The detail names the signed-in reader as the requester.
        assertTrue(shows(detail.root, "诉求人：测试读者"))
    }

    @Test
    fun aReportWithItsTopicIsKeptAndListed() {
        val commit = open(ReportCommitActivity::class.java)
        type(commit.root, R.id.tv_content, "河边步道的路灯修好了")
        tap(commit.root, R.id.re_topic)
        val pick = started()!!
        // The topic picker is started with intent_data "3", and the test pins that value.
        assertEquals("3", pick.getStringExtra("intent_data"))
        val topics = open(TopicChooseActivity::class.java, pick)
        assertTrue(shows(topics.root, "身边新鲜事"))
        tapText(topics.root, "身边新鲜事")
        shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, shadowOf(topics).resultIntent)
        tap(commit.root, R.id.tv_apply)
        assertTrue(AppStart.settle(5000) { commit.isFinishing })
        // The chosen topic's name is kept as the report's label.
        assertEquals("身边新鲜事", server.itemsOf(USER).first().get("label").asString)
        val reports = open(CenterReportActivity::class.java)
        assertTrue(shows(reports.root, "河边步道的路灯修好了"))
    }

    @Test
    fun aPostWithAPictureIsUploadedKeptAndShown() {
        val commit = open(SocialCommitActivity::class.java)
        type(commit.root, R.id.et_title, "春天")
        type(commit.root, R.id.tv_content, "桃花开了")
        // the picture PictureSelector hands back
        val png = File.createTempFile("pick", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val preview = commit.findViewById<ImagePreview>(R.id.imagePreview)
        preview.mCurrentMode = 2
        preview.bindAdapter(listOf(LocalMedia().apply { path = png.path; realPath = png.path; mimeType = "image/png"; width = 8; height = 8 }))
        tap(commit.root, R.id.tv_apply)
        // The longer wait covers uploading the picture as well as sending the post.
        assertTrue(AppStart.settle(8000) { commit.isFinishing })
        val kept = server.itemsOf(USER).first()
        // Exactly one attachment url is kept for the one picture.
        assertEquals(1, kept.getAsJsonArray("accessoryUrls").size())
        // The detail is opened with the kept id passed as jumpId.
        val detail = open(SocialDetailActivity::class.java, "jumpId" to kept.get("id").asString)
        assertTrue(shows(detail.root, "桃花开了"))
    }

    @Test
    fun aPostWhoseTopicWasClearedGoesWithoutIt() {
        val commit = open(SocialCommitActivity::class.java)
        type(commit.root, R.id.et_title, "晚霞")
        type(commit.root, R.id.tv_content, "西岭雪山的晚霞")
        tap(commit.root, R.id.re_topic)
        val pick = started()!!
        val topics = open(TopicChooseActivity::class.java, pick)
        assertTrue(shows(topics.root, "晒晒家乡美"))
        tapText(topics.root, "晒晒家乡美")
        shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, shadowOf(topics).resultIntent)
        // Clearing after a topic was picked removes it again. The kept post then has no label
        // field at all, not an empty one.
        tap(commit.root, R.id.iv_clear)
        tap(commit.root, R.id.tv_apply)
        assertTrue(AppStart.settle(8000) { commit.isFinishing })
        assertFalse(server.itemsOf(USER).first().has("label"))
    }

    @Test
    fun myHandledApplyShowsItsTrailAndReplyAndTakesOneRating() {
        // Opens seeded apply 4005 of the user, which already has a department reply.
        val detail = open(ApplyDetailActivity::class.java, "jumpId" to "4005")
        // the department's reply row shows its text
        assertTrue(shows(detail.root, "已责令商家限期整改。"))
        // The trail fills in asynchronously, and three steps are expected for this apply.
        assertTrue(AppStart.settle(5000) { detail.findViewById<com.welmenia.media.utils.StatusViewScroller>(R.id.statusViewScroller).statusView.stepCount == 3 })
        detail.findViewById<RatingBar>(R.id.rating).rating = 4f
        tap(detail.root, R.id.btn_rating)
        // The apply is found by id among the user's items. userScore is compared as a string, so
        // the 4f rating must arrive as "4", not "4.0".
        assertTrue(AppStart.settle(5000) { server.itemsOf(USER).first { it.get("id").asString == "4005" }.get("userScore")?.asString == "4" })
    }

    @Test
    fun aReportDetailShowsItAndTakesALike() {
        val detail = open(ReportDetailActivity::class.java, "jumpId" to "4002")
        assertTrue(shows(detail.root, "春熙路今晚有灯光秀"))
        assertTrue(shows(detail.root, "街拍小王"))
        // the like row takes taps once the content's like state is in
        assertTrue(AppStart.settle(5000) { detail.findViewById<android.view.View>(R.id.ll_like2).hasOnClickListeners() })
        // Holding before the listener is attached would do nothing, hence the wait on
        // hasOnClickListeners.
        hold(detail.findViewById(R.id.ll_like2))
        assertTrue(AppStart.settle(5000) { interactions.state("4002").get("likedBy").toString().contains(USER) })
    }

    @Test
    fun searchAndTopicFeedsListOnlyWhatMatches() {
        // With search_to_type 2, searching for the water text must list the report that mentions
        // it and leave out the light-show report.
        val search = open(PlatformSearchActivity::class.java, "search_to_type" to 2)
        type(search.root, R.id.et_search, "积水")
        tap(search.root, R.id.tv_search)
        assertTrue(shows(search.root, "地铁站出口有积水"))
        assertFalse(AppStart.texts(search.root).any { it.contains("灯光秀") })

        // The topic feed gets its title, id and jumpType. The post of that topic must appear and
        // the light-show report must not.
        val label = open(LabelTopicActivity::class.java, "jumpTitle" to "晒晒家乡美", "labelId" to "t41", "jumpType" to 3)
        assertTrue(shows(label.root, "周末的龙泉山"))
        assertFalse(AppStart.texts(label.root).any { it.contains("灯光秀") })
    }
}
