package com.welmenia.media.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cms.CmsServer
import cms.MallApi
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.ui.launcher.TokenTask
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mall tests' shared steps: the stand-in's mall state, the seeded reader signed in, a user's typing and taps. */
object MallKit {

    const val USER = "10001"

    // the seeded session of user 10001 (stubs/cms/seed.json): the token expired, the refresh token runs to 2100
    private const val TOKEN = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiIxMDAwMSIsImlhdCI6MTU3NzgzNjgwMCwiZXhwIjoxNTc3ODQ0MDAwfQ.5LbqCJdPvkthxf5_XU_29AlIxBdHvBDf5mAhLqwZRPU"
    private const val REFRESH = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiIxMDAwMSIsImlhdCI6MTU3NzgzNjgwMCwiZXhwIjo0MTAyNDQ0ODAwfQ.lSv9BcuIWY5v4Ht5_BUDyObWpaYZ5p4UVBY2TQmRKuQ"

    val server: MallApi get() = CmsServer.api()!!.area(MallApi::class.java)!!

    /** Starts as the app does for the saved reader: its token refreshed, its points fetched. */
    fun signIn() {
        AppStart.start()
        UserSaved.saveUserInfo(UserInfo(token = TOKEN, refreshToken = REFRESH, userId = USER))
        var done = false
        TokenTask().refreshToken(MainScope()) { done = true }
        assertTrue(AppStart.settle(8000) { done })
        var fetched = false
        MainScope().launch { DefaultApi.getMyIntegral().collect { fetched = true } }
        assertTrue(AppStart.settle(8000) { fetched })
    }

    fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { (k, v) ->
            when (v) {
                is String -> intent.putExtra(k, v)
                is Int -> intent.putExtra(k, v)
                is Boolean -> intent.putExtra(k, v)
                is android.os.Parcelable -> intent.putExtra(k, v)
            }
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    val Activity.root: View get() = window.decorView

    /** Whether [root] shows [text] within a few seconds. */
    fun shows(root: View, text: String): Boolean =
        AppStart.settle(8000) { AppStart.texts(root).any { it.contains(text) } }

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
        AppStart.settle(300)
    }

    fun tap(root: View, id: Int) = tap(root.findViewById<View>(id))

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
        view is TextView && view.isShown && view.text.toString().contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The activity the app started last, or null. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The text of the toast shown last (ToastUtils shows it in its own view), or null. */
    fun toast(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return null
        return ((view as? TextView) ?: view.findViewById(android.R.id.message))?.text?.toString()
    }

    /** The text of view [id] under [root]. */
    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()
}
