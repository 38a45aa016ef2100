/*
 * Builds two launch intents and checks which activity each filter activity starts next. The
 * notification intent carries the jump JSON as a string inside the JSON of its extra;
 * NotifyFilterActivity is expected to open NewsDetailActivity with JUMP_ID n1 and to finish
 * itself. The VIEW intent carries a scheme link whose search path and hot_word query are expected
 * to reach SearchActivity as its hot_word extra.
 */
package com.welmenia.media.style.ui.activity

import android.content.Intent
import android.net.Uri
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.style.common.JUMP_ID
import com.welmenia.media.news.ui.activity.NewsDetailActivity
import com.welmenia.media.news.ui.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push notification as JPush hands it, and a link as a browser hands it, open their page. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aNotificationOpensItsDetailAndALinkItsRoute() {
        AppStart.start()
        AppStart.settle(1000)
        val started = shadowOf(RuntimeEnvironment.getApplication())

        val message = """{"jumpType":"2","jumpContentType":"1","jumpId":"n1"}"""
        // JsonPrimitive quotes and escapes message, so the jump JSON sits in the outer object as
        // one string value, not as a nested object.
        val extra = """{"androidNotification_extras_key":${com.google.gson.JsonPrimitive(message)}}"""
        val push = Intent(RuntimeEnvironment.getApplication(), NotifyFilterActivity::class.java).putExtra("cn.jpush.android.EXTRA", extra)
        val notify = Robolectric.buildActivity(NotifyFilterActivity::class.java, push).setup().get()
        val detail = started.nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("n1", detail.getStringExtra(JUMP_ID))
        assertEquals(true, notify.isFinishing)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tianfurongmei://app/news/search?hot_word=weather"))
        Robolectric.buildActivity(SchemeFilterActivity::class.java, link).setup()
        val search = started.nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("weather", search.getStringExtra("hot_word"))
    }
}
