package com.welmenia.media.center

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.center.CenterKit.root
import com.welmenia.media.center.CenterKit.server
import com.welmenia.media.center.CenterKit.tap
import com.welmenia.media.center.CenterKit.type
import com.welmenia.media.center.ui.activity.AccountActivity
import com.welmenia.media.center.ui.activity.AppointmentActivity
import com.welmenia.media.center.ui.activity.BlockBlackActivity
import com.welmenia.media.center.ui.activity.CollectActivity
import com.welmenia.media.center.ui.activity.HelpCenterActivity
import com.welmenia.media.center.ui.activity.HelpDetailActivity
import com.welmenia.media.center.ui.activity.HistoryActivity
import com.welmenia.media.center.ui.activity.InvitationCodeActivity
import com.welmenia.media.center.ui.activity.LoginActivity
import com.welmenia.media.center.ui.activity.MessageCenterActivity
import com.welmenia.media.center.ui.activity.MessageSettingActivity
import com.welmenia.media.center.ui.activity.MyCommentsActivity
import com.welmenia.media.center.ui.activity.MyFocusActivity
import com.welmenia.media.center.ui.activity.UserFeedbackActivity
import com.welmenia.media.model.UserInfo
import com.welmenia.media.news.NewsExtraKit
import com.welmenia.media.news.NewsKit
import com.welmenia.media.news.databinding.NewsFragmentLiveDescreptionBinding
import com.welmenia.media.news.ui.activity.LivingDetailActivity
import com.welmenia.media.news.ui.activity.NewsDetailActivity
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.activity.CommentDetailActivity
import com.welmenia.media.style.base.setTimes
import com.welmenia.media.utils.UserSaved
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.welmenia.media.news.R as NewsR
import com.welmenia.media.style.R as StyleR

/** The account page and the centre's pages show what the user did (collected, read, booked, blocked, followed, commented) and the seeded items; a session-expired answer opens login once. */
@RunWith(RobolectricTestRunner::class)
class CenterListsTest {

    private fun <A : Activity> opens(type: Class<A>, item: String): A {
        CenterKit.signIn()
        val page = CenterKit.open(type)
        assertTrue("$item on ${type.simpleName}", CenterKit.shows(page.root, item))
        return page
    }

    @Test
    fun theCentreAsItsOwnPage() {
        opens(AccountActivity::class.java, "测试读者")
    }

    /** The article 5001 opened (read) by the signed-in reader; its bottom bar takes taps once the reader's state of it came. */
    private fun article(): View {
        CenterKit.signIn()
        val root = CenterKit.open(NewsDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java).putExtra("jumpId", "5001")).root
        assertTrue(AppStart.settle(8000) { root.findViewById<View>(NewsR.id.bottom_view).findViewById<View>(StyleR.id.iv_collect).hasOnClickListeners() })
        return root
    }

    @Test
    @Config(qualifiers = "h2000dp") // the article's bottom bar is laid out
    fun theArticleCollectedIsInMyCollections() {
        tap(article().findViewById<View>(NewsR.id.bottom_view), StyleR.id.iv_collect)
        opens(CollectActivity::class.java, ARTICLE)
    }

    @Test
    @Config(qualifiers = "h2000dp") // the article's bottom bar is laid out
    fun theArticleReadIsInTheHistory() {
        article()
        assertTrue(AppStart.settle(8000) { server.listsOf(UserSaved.userId).has("history") })
        val page = CenterKit.open(HistoryActivity::class.java)
        CenterKit.tapText(page.root, page.getString(R.string.center_news))
        assertTrue(CenterKit.shows(page.root, ARTICLE))
    }

    @Test
    fun aLiveBookedIsInMyAppointments() {
        NewsExtraKit.signIn()
        val live = NewsExtraKit.open(LivingDetailActivity::class.java, "/news/live_detail", "jumpId" to "live3")
        assertTrue(AppStart.settle(8000) { live.supportFragmentManager.findFragmentByTag("f0")?.view != null })
        tap(NewsFragmentLiveDescreptionBinding.bind(live.supportFragmentManager.findFragmentByTag("f0")!!.requireView()).btnAppointment)
        opens(AppointmentActivity::class.java, "熊猫基地慢直播")
    }

    @Test
    fun messagesAndReadingThemAll() {
        opens(MessageCenterActivity::class.java, "欢迎来到融媒测试")
        val settings = CenterKit.open(MessageSettingActivity::class.java)
        tap(settings.root, R.id.tv_read_all)
        CenterKit.tapText(CenterKit.dialog(), "确定")
        assertTrue(AppStart.settle(8000) { server.listsOf(UserSaved.userId)["unread"].asInt == 0 })
    }

    @Test
    fun helpAndItsAnswer() {
        val help = opens(HelpCenterActivity::class.java, "如何修改昵称？")
        CenterKit.tapText(help.root, "如何修改昵称？")
        assertEquals(HelpDetailActivity::class.java.name, CenterKit.started()!!.component!!.className)
    }

    @Test
    fun feedbackIsReceived() {
        CenterKit.signIn()
        val page = CenterKit.open(UserFeedbackActivity::class.java)
        type(page.root, R.id.tv_content, "希望增加夜间模式")
        tap(page.root, R.id.btn_feedback)
        assertTrue(AppStart.settle(8000) { server.feedback().any { it["content"].asString == "希望增加夜间模式" } })
    }

    @Test
    fun invitationPoster() {
        // the poster carries the user's name; the code itself is drawn as a QR image
        opens(InvitationCodeActivity::class.java, "测试读者")
    }

    @Test
    fun aUserBlockedOnAReplyIsOnTheBlacklist() {
        CenterKit.signIn()
        val detail = CenterKit.open(CommentDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("jumpId", "5001").putExtra("commentId", "801").putExtra("canComment", true).putExtra("canLike", true)).root
        val replies = detail.findViewById<RecyclerView>(StyleR.id.recycleView)
        assertTrue(AppStart.settle(8000) { NewsKit.data(replies).any { (it as CommentList).commentId == "802" } })
        NewsKit.row(replies, NewsKit.data(replies).indexOfFirst { (it as CommentList).commentId == "802" }).performLongClick()
        tap(detail, StyleR.id.tv_black)
        CenterKit.tapText(CenterKit.dialog(), "确定")
        opens(BlockBlackActivity::class.java, "新市民")
    }

    @Test
    @Config(qualifiers = "h2000dp") // the article's bottom bar is laid out
    fun theMediaFollowedOnTheArticleIsInMyFollows() {
        tap(article(), NewsR.id.media_follow)
        opens(MyFocusActivity::class.java, "市交通运输局")
    }

    @Test
    @Config(qualifiers = "h2000dp") // the article's bottom bar is laid out
    fun myCommentOnTheArticleIsInMyComments() {
        tap(article(), StyleR.id.tv_input_comment)
        val popup = CenterKit.dialog()
        type(popup, StyleR.id.input, "写得真好")
        tap(popup, StyleR.id.btn_commit)
        opens(MyCommentsActivity::class.java, "写得真好")
    }

    @Test
    fun aSessionExpiredAnswerClearsTheUserAndOpensLoginOnce() {
        CenterKit.start()
        setTimes(0)
        // the seeded session of user 10001, whose access token expired in 2020
        UserSaved.saveUserInfo(UserInfo(token = EXPIRED, refreshToken = EXPIRED, userId = "10001"))
        CenterKit.open(MyCommentsActivity::class.java)
        AppStart.settle(3000)
        assertEquals(LoginActivity::class.java.name, CenterKit.started()!!.component!!.className)
        assertFalse(UserSaved.isLogin())

        UserSaved.saveUserInfo(UserInfo(token = EXPIRED, refreshToken = EXPIRED, userId = "10001"))
        CenterKit.open(AppointmentActivity::class.java)
        AppStart.settle(3000)
        assertNull(CenterKit.started())
    }

    private companion object {
        const val ARTICLE = "成都发布新一轮城市更新计划"
        const val EXPIRED = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiIxMDAwMSIsImlhdCI6MTU3NzgzNjgwMCwiZXhwIjoxNTc3ODQ0MDAwfQ.5LbqCJdPvkthxf5_XU_29AlIxBdHvBDf5mAhLqwZRPU"
    }
}
