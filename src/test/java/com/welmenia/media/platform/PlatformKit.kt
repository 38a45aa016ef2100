package com.welmenia.media.platform

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cms.CmsServer
import cms.NewsApi
import cms.PlatformApi
import com.therouter.TheRouter
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.ui.launcher.TokenTask
import com.welmenia.media.model.UserInfo
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The platform tests' shared steps: the stand-in's state, the seeded reader signed in, a user's typing and taps. */
object PlatformKit {

    const val USER = "10001"

    // the seeded session of user 10001 (stubs/cms/seed.json): the token expired, the refresh token runs to 2100
    private const val TOKEN = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiIxMDAwMSIsImlhdCI6MTU3NzgzNjgwMCwiZXhwIjoxNTc3ODQ0MDAwfQ.5LbqCJdPvkthxf5_XU_29AlIxBdHvBDf5mAhLqwZRPU"
    private const val REFRESH = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiIxMDAwMSIsImlhdCI6MTU3NzgzNjgwMCwiZXhwIjo0MTAyNDQ0ODAwfQ.lSv9BcuIWY5v4Ht5_BUDyObWpaYZ5p4UVBY2TQmRKuQ"

    val server: PlatformApi get() = CmsServer.api()!!.area(PlatformApi::class.java)!!
    val interactions: NewsApi get() = CmsServer.api()!!.area(NewsApi::class.java)!!

    /** Starts as the app does for the saved reader: its token refreshed. */
    fun signIn() {
        AppStart.start()
        UserSaved.saveUserInfo(UserInfo(token = TOKEN, refreshToken = REFRESH, userId = USER))
        var done = false
        TokenTask().refreshToken(MainScope()) { done = true }
        assertTrue(AppStart.settle(8000) { done })
    }

    fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, Any>): A =
        open(type, Intent(RuntimeEnvironment.getApplication(), type).apply {
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else if (v is Boolean) putExtra(k, v) else putExtra(k, v.toString()) }
        })

    fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

    /** The fragment of a route, shown in an activity as the app's tabs show it. */
    fun route(path: String, vararg extras: Pair<String, Any>): View {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigator = TheRouter.build(path)
        extras.forEach { (k, v) -> if (v is Boolean) navigator.withBoolean(k, v) else navigator.withString(k, v.toString()) }
        val fragment = navigator.createFragment<Fragment>()!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host.window.decorView
    }

    val Activity.root: View get() = window.decorView

    /** Whether [root] shows [text] within a few seconds. */
    fun shows(root: View, text: String): Boolean =
        AppStart.settle(8000) { AppStart.texts(root).any { it.contains(text) } }
            .also { if (!it) println("SCREEN without \"$text\": " + AppStart.texts(root)) }

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
        AppStart.settle(300)
    }

    fun tap(root: View, id: Int) = tap(root.findViewById<View>(id))

    fun tap(view: View) {
        assertTrue(view.performClick())
        AppStart.settle(700)
    }

    /** Holds a press on [view] and lets go (the like row sends its likes on release). */
    fun hold(view: View) {
        assertTrue(view.performLongClick())
        AppStart.settle(300)
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        AppStart.settle(700)
    }

    /** Taps the shown text [text] (its nearest clickable view). */
    fun tapText(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" on the screen")
        while (view != null && !view.isClickable) view = view.parent as? View
        tap(view!!)
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString().contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The activity the app started last, or null. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
