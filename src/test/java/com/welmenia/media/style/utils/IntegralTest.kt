/*
 * Signs in through MallKit, reads the user's points on MallKit's server, opens article n1 in
 * NewsDetailH5Activity and expects a showing dialog whose text begins with +1 and the server's
 * points to have grown by exactly one.
 */
package com.welmenia.media.style.utils

import android.content.Intent
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.mall.MallKit
import com.welmenia.media.news.ui.activity.NewsDetailH5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Reading an article earns the signed-in reader its points, shown in the reward bar. */
@RunWith(RobolectricTestRunner::class)
class IntegralTest {

    @Test
    fun readingAnArticleRecordsItsPointsAndShowsThem() {
        MallKit.signIn()
        // The points are read before the article opens so the check is on the difference, not on a
        // value the server starts with.
        val before = MallKit.server.points(MallKit.USER)
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailH5Activity::class.java).putExtra("jumpId", "n1")
        Robolectric.buildActivity(NewsDetailH5Activity::class.java, intent).setup()
        assertTrue(AppStart.settle(8000) {
            ShadowDialog.getShownDialogs().any { d -> d.isShowing && AppStart.texts(d.window!!.decorView).any { it.startsWith("+1") } }
        })
        assertEquals(before + 1, MallKit.server.points(MallKit.USER))
    }
}
