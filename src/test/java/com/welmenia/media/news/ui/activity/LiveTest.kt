/*
 * Drives the live screens through NewsExtraKit as a signed-in user. Each test signs in, opens a
 * route by path with a jumpId extra, then polls the screen or the server's LiveApi area until the
 * expected text or record appears. The first two tests cover the chat on LivingDetailActivity: one
 * sends through the comment dialog, the other writes straight to the room's WebSocket with OkHttp.
 * The third books a live that has not started, then walks the tabs of the graphic live. Because
 * shows and settle poll with timeouts, a failing assertion fails only after its wait runs out.
 */
package com.welmenia.media.news.ui.activity

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import cms.CmsServer
import cms.LiveApi
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.news.NewsExtraKit
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityLiveBinding
import com.welmenia.media.news.databinding.NewsFragmentLiveDescreptionBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The live detail and the graphic live: feed, chat room (history, sending, the room's socket), appointment, more lives. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {

    /**
     * A getter, so each use asks CmsServer for the LiveApi area again; the tests read it to check
     * what the app sent.
     */
    private val server: LiveApi get() = CmsServer.api().area(LiveApi::class.java)

    /**
     * Signs in before every open, so each route starts from a fresh app with the seeded reader's
     * session; NewsExtraKit.open also asserts that the route resolved to [type].
     */
    private fun <A : Activity> open(path: String, liveId: String, type: Class<A>): A {
        NewsExtraKit.signIn()
        return NewsExtraKit.open(type, path, "jumpId" to liveId)
    }

    @Test
    fun aSignedInViewerSeesTheChatAndSendsAMessage() {
        val activity = open("/news/live_detail", "live1", LivingDetailActivity::class.java)
        // The activity's layout is the first child of the content frame; binding it gives typed
        // access to its views.
        val binding = NewsActivityLiveBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertTrue(NewsExtraKit.shows(binding.viewPager2, "风景真好"))
        assertEquals("天府绿道骑行直播", binding.topTitleView.text.toString())

        // Taps the bottom bar's comment entry, which shows a dialog; getLatestDialog picks that
        // dialog up, and its input and commit button use the style module's ids.
        NewsExtraKit.tap(binding.inBottom.comment)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.welmenia.media.style.R.id.input).setText("骑行的朋友们加油")
        NewsExtraKit.tap(dialog.findViewById(com.welmenia.media.style.R.id.btn_commit))
        // kept by the server and come back over the room's socket into the list
        assertTrue(AppStart.settle(8000) { server.chat("live1").any { it.get("content").asString == "骑行的朋友们加油" } })
        assertTrue(NewsExtraKit.shows(binding.viewPager2, "骑行的朋友们加油"))
    }

    @Test
    fun aMessageSentInTheRoomReachesTheListAndAFrameWithoutUserIsDropped() {
        val activity = open("/news/live_detail", "live1", LivingDetailActivity::class.java)
        assertTrue(NewsExtraKit.shows(activity.window.decorView, "加油！"))
        // A second client on the room's socket, as another viewer would be; the listener ignores
        // incoming frames, since only sending matters here.
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url("wss://cms-test.example:37443/api/websocket/live/chat/live1").build(), object : WebSocketListener() {})
        // A frame with an empty userId. The assertFalse below runs only after the later, valid
        // frame has shown, so both frames have had time to arrive.
        socket.send("""{"content":"没有用户的消息","userId":""}""")
        socket.send("""{"content":"我在终点等你们","userId":"20009","userName":"网友丙"}""")
        assertTrue(NewsExtraKit.shows(activity.window.decorView, "我在终点等你们"))
        assertFalse(AppStart.texts(activity.window.decorView).contains("没有用户的消息"))
        // Code 1000 is the WebSocket normal closure.
        socket.close(1000, null)
    }

    @Test
    fun aLiveNotStartedIsBookedAndAGraphicLiveShowsItsFeedAndMoreLives() {
        val upcoming = open("/news/live_detail", "live3", LivingDetailActivity::class.java)
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is
        // the first page; its view may not exist yet, hence the wait.
        val room = upcoming.supportFragmentManager.findFragmentByTag("f0")!!
        assertTrue(AppStart.settle(8000) { room.view != null })
        val roomBinding = NewsFragmentLiveDescreptionBinding.bind(room.requireView())
        assertTrue(NewsExtraKit.shows(roomBinding.root, "看熊猫"))
        NewsExtraKit.tap(roomBinding.btnAppointment)
        // The booking is checked on the server under 10001, the reader the seeded sign-in yields.
        assertTrue(AppStart.settle(8000) { server.isAppointed("10001", "live3") })

        // open signs in again, restarting the app before the graphic live opens.
        val graphic = open("/news/graphic_live_detail", "live2", GraphicLivingDetailActivity::class.java)
        val root = graphic.window.decorView
        assertTrue(NewsExtraKit.shows(root, "大运会图文直播"))
        // The tabs are found by their shown text, taken from string resources rather than typed
        // into the test.
        NewsExtraKit.tapText(root, graphic.getString(R.string.news_str_living_detail_room))
        assertTrue(NewsExtraKit.shows(root, "开幕式即将开始"))
        NewsExtraKit.tapText(root, graphic.getString(R.string.news_str_living_detail_more_live))
        assertTrue(NewsExtraKit.shows(root, "熊猫基地慢直播"))
    }
}
