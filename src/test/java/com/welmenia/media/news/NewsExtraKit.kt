package com.welmenia.media.news

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cms.CenterApi
import cms.CmsServer
import com.google.gson.Gson
import com.therouter.TheRouter
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.model.UserInfo
import com.welmenia.media.utils.UserSaved
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search, live, 融媒号 and tenant tests as a user: signed in, opening a route as a tap on a link does, reading and tapping. */
object NewsExtraKit {

    /**
     * The app's start. TheRouter keeps the context of the JVM's first test (its setContext is internal and named
     * twice in Kotlin): set to this test's through its class.
     */
    fun start() {
        AppStart.start()
    }

    /** Starts signed in as the seeded reader, with a session the stand-in issued. */
    fun signIn() {
        start()
        val server = CmsServer.api().area(CenterApi::class.java)
        UserSaved.saveUserInfo(Gson().fromJson(server.signIn("13800000001"), UserInfo::class.java))
    }

    /** The activity the app started next (waits for it), or null. */
    fun started(ms: Long = 5000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppStart.settle(ms) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    fun <A : Activity> open(type: Class<A>, path: String, vararg extras: Pair<String, String>): A {
        TheRouter.build(path).apply { extras.forEach { (key, value) -> withString(key, value) } }
            .navigation(RuntimeEnvironment.getApplication())
        val intent = started()!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Whether [root] shows [text] within a few seconds. */
    fun shows(root: View, text: String): Boolean = AppStart.settle(8000) { AppStart.texts(root).any { it.contains(text) } }

    fun tap(view: View) {
        assertTrue(view.performClick())
        AppStart.settle(700)
    }

    /** Taps the shown text [text] (its nearest clickable view). */
    fun tapText(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" on the screen")
        while (view != null && !view.isClickable) view = view.parent as? View
        tap(view!!)
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
