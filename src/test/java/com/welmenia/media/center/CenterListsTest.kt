package com.welmenia.media.center

import android.app.Activity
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
import com.welmenia.media.style.base.setTimes
import com.welmenia.media.utils.UserSaved
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J36 (/center/account), J45–J54: the centre's pages show the seeded user's items; a session-expired answer opens login once. */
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

    @Test
    fun collections() {
        opens(CollectActivity::class.java, "收藏的新闻一则")
    }

    @Test
    fun history() {
        opens(HistoryActivity::class.java, "看过的视频一段")
    }

    @Test
    fun appointments() {
        opens(AppointmentActivity::class.java, "预约的直播一场")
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
    fun blacklist() {
        opens(BlockBlackActivity::class.java, "拉黑的用户")
    }

    @Test
    fun follows() {
        opens(MyFocusActivity::class.java, "成都发布")
    }

    @Test
    fun comments() {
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
        const val EXPIRED = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiIxMDAwMSIsImlhdCI6MTU3NzgzNjgwMCwiZXhwIjoxNTc3ODQ0MDAwfQ.5LbqCJdPvkthxf5_XU_29AlIxBdHvBDf5mAhLqwZRPU"
    }
}
