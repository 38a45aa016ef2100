package com.welmenia.media.news

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cms.CenterApi
import cms.CmsServer
import cms.NewsApi
import com.google.gson.Gson
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.UserSaved
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news tests' shared steps: the stand-in's news state, a fresh start (signed out or in), a user's taps. */
object NewsKit {

    val server: NewsApi get() = CmsServer.api()!!.area(NewsApi::class.java)!!

    /** The app's start, signed out; TheRouter's context and the stored user of an earlier test in this JVM are reset. */
    fun start() {
        AppStart.start()
        MMKVTenantOwner.clear()
        AppStart.settle(500)
    }

    /** Starts signed in as the seeded reader (10001), with a session the stand-in issued. */
    fun signIn() {
        start()
        val info = CmsServer.api()!!.area(CenterApi::class.java)!!.signIn("13800000001")
        UserSaved.saveUserInfo(Gson().fromJson(info, UserInfo::class.java))
    }

    fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, String>): View {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return open(type, intent)
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent): View =
        Robolectric.buildActivity(type, intent).setup().get().window.decorView

    /** Whether the screen shows [text] (as a text, or in a row its lists hold) within a few seconds. */
    fun shows(root: View, text: String): Boolean =
        AppStart.settle(8000) { AppStart.texts(root).any { it.contains(text) } || rows(root).any { it.toString().contains(text) } }

    private fun rows(v: View): List<Any?> = when (v) {
        is androidx.recyclerview.widget.RecyclerView -> data(v)
        is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun tap(view: View) {
        assertTrue(view.performClick())
        AppStart.settle(700)
    }

    fun tap(root: View, id: Int) = tap(root.findViewById<View>(id))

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

    /** The rows a list holds (its adapter's data), shown or scrolled off. */
    fun data(rv: androidx.recyclerview.widget.RecyclerView): List<Any?> =
        (rv.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data.orEmpty()

    /** The row at [position] of [rv], the list laid out at full length (as if scrolled to it). */
    fun row(rv: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        rv.measure(width, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The activity the app started last, or null. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
