/*
 * Robolectric tests of three platform rules: the apply and report forms keep their submit button
 * disabled until the required input is there, an anonymous report is listed without any author
 * name, and each audit state gets its own colour, text and visibility from handleStatusColor. Each
 * test signs in first, opens pages with open and fills fields with type. It then reads view state
 * or the items the server holds for USER.
 */
package com.welmenia.media.platform

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.platform.PlatformKit.USER
import com.welmenia.media.platform.PlatformKit.open
import com.welmenia.media.platform.PlatformKit.root
import com.welmenia.media.platform.PlatformKit.server
import com.welmenia.media.platform.PlatformKit.shows
import com.welmenia.media.platform.PlatformKit.tap
import com.welmenia.media.platform.PlatformKit.type
import com.welmenia.media.platform.ui.activity.ApplyCommitActivity
import com.welmenia.media.platform.ui.activity.CenterReportActivity
import com.welmenia.media.platform.ui.activity.ReportCommitActivity
import com.welmenia.media.style.extensions.ShowStatusText
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.theme.SkinTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** The rules the platform's jobs rest on: required fields, anonymity, the audit states' colours. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen: every part of a page is laid out
class PlatformRulesTest {

    /**
     * Runs before each test, so every page opens as the signed-in USER. The server checks read
     * that user's items.
     */
    @Before
    fun setUp() = PlatformKit.signIn()

    @Test
    fun aSubmitMissingARequiredFieldIsRefused() {
        // an apply needs title, content, a valid phone and a help object: without the object it stays off
        val apply = open(ApplyCommitActivity::class.java)
        // Three of the apply's four required parts are filled. The help object, which is picked on
        // another page, is left out, so the button must stay disabled.
        type(apply.root, R.id.et_title, "路灯")
        type(apply.root, R.id.tv_content, "路灯坏了")
        type(apply.root, R.id.et_phone, "13800000001")
        val send = apply.findViewById<View>(R.id.tv_apply)
        assertFalse(send.isEnabled)
        // a report needs its content: typed it goes on, cleared it goes off again
        val report = open(ReportCommitActivity::class.java)
        val publish = report.findViewById<View>(R.id.tv_apply)
        // Content alone is enough to enable the report's button.
        type(report.root, R.id.tv_content, "有情况")
        assertTrue(publish.isEnabled)
        // Clearing the text must disable the button again, so its state follows each edit rather
        // than staying on once enabled.
        type(report.root, R.id.tv_content, "")
        assertFalse(publish.isEnabled)
        // Gives queued work time to run. The apply's text must then be kept neither as content nor
        // as title, because nothing was sent with the button off.
        AppStart.settle(1000)
        assertTrue(server.itemsOf(USER).none { it.get("content")?.asString == "路灯坏了" || it.get("title")?.asString == "路灯坏了" })
    }

    @Test
    fun anAnonymousReportShowsNoName() {
        val report = open(ReportCommitActivity::class.java)
        type(report.root, R.id.tv_content, "匿名说一句")
        // The anonymous switch is set directly rather than tapped, so the report goes out with it
        // on.
        report.findViewById<com.welmenia.media.widget.SwitchButton>(R.id.anonymous).isChecked = true
        tap(report.root, R.id.tv_apply)
        // The form finishing within the 5000 given to settle is taken as the submit's success.
        assertTrue(AppStart.settle(5000) { report.isFinishing })
        val list = open(CenterReportActivity::class.java)
        // Both the new anonymous report and a seeded named report must list, so the list has
        // loaded before the names are checked.
        assertTrue(shows(list.root, "匿名说一句"))
        assertTrue(shows(list.root, "地铁站出口有积水"))
        val texts = AppStart.texts(list.root)
        // Neither the signed-in reader's nickname nor the other seeded nickname may appear in any
        // text. The next check keeps a named author visible, so names are hidden only where the
        // item asks for it.
        assertFalse(texts.any { it.contains("测试读者") || it.contains("路人甲") })
        assertTrue(texts.any { it.contains("街拍小王") })
    }

    @Test
    fun eachAuditStateHasItsColourAndText() {
        // A bare text view outside any activity is enough, since the checks read only its
        // visibility, text colour and text.
        val view = AppCompatTextView(RuntimeEnvironment.getApplication())
        // Colours are resolved to ARGB ints through toColorInt so they compare with
        // currentTextColor. UNDER_REVIEW follows the skin theme's primary colour instead of a
        // fixed resource.
        val expected = mapOf(
            ShowStatusText.UNDER_REVIEW to SkinTheme.colorPrimary(),
            ShowStatusText.TO_BE_REPLAYED to com.welmenia.media.style.R.color.color_E07B0E.toColorInt(),
            ShowStatusText.REPLAYED to com.welmenia.media.style.R.color.app_main_text_color_60.toColorInt(),
            ShowStatusText.REMOVED_FROM_THE_SHELF to com.welmenia.media.style.R.color.color_E03131.toColorInt(),
            ShowStatusText.REJECT to com.welmenia.media.style.R.color.color_E03131.toColorInt(),
            ShowStatusText.PROCESSING to com.welmenia.media.style.R.color.app_def_second_color.toColorInt(),
            ShowStatusText.PROCESSED to com.welmenia.media.style.R.color.app_main_text_color_60.toColorInt(),
        )
        for ((state, colour) in expected) {
            // The same view is reused for every state, so each call must set visibility, colour
            // and text itself. With a null name the text is exactly the state's title.
            view.handleStatusColor(true, state.value, null)
            assertEquals(state.name, View.VISIBLE, view.visibility)
            assertEquals(state.name, colour, view.currentTextColor)
            assertEquals(state.title, view.text.toString())
        }
        // With a name given, the text becomes the name, then " - ", then the state's title.
        view.handleStatusColor(true, ShowStatusText.PROCESSED.value, "市交通运输局")
        assertEquals("市交通运输局 - 已办结", view.text.toString())
        // UNKNOWN hides the view. This runs last, after every earlier state has left the view
        // visible.
        view.handleStatusColor(true, ShowStatusText.UNKNOWN.value, null)
        assertEquals(View.GONE, view.visibility)
    }
}
