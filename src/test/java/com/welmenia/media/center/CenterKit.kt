package com.welmenia.media.center

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cms.CenterApi
import cms.CmsServer
import com.google.gson.Gson
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.center.ui.fragment.AccountLoginFragment
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.UserSaved
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The centre tests' shared steps: the stand-in's centre state, a signed-in user, a user's typing and taps. */
object CenterKit {

    const val PHONE = "13800000001"

    val server: CenterApi get() = CmsServer.api()!!.area(CenterApi::class.java)!!

    /**
     * The app's start, logged out. The stored user and TheRouter's context (kept from the JVM's first
     * test) outlive a test in this JVM: both are reset to this test's.
     */
    fun start() {
        AppStart.start()
        MMKVTenantOwner.clear()
    }

    /** Starts signed in as the user of [phone] (the seeded reader by default), with a session the stand-in issued. */
    fun signIn(phone: String = PHONE) {
        start()
        UserSaved.saveUserInfo(Gson().fromJson(server.signIn(phone), UserInfo::class.java))
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Whether the screen shows [text] within a few seconds. */
    fun shows(root: View, text: String): Boolean =
        AppStart.settle(8000) { AppStart.texts(root).any { it.contains(text) } }

    val Activity.root: View get() = window.decorView

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
        AppStart.settle(300)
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

    /** The view of the login page's current step (the nav host's fragment). */
    fun step(login: FragmentActivity): View = stepFragment(login).requireView()

    private fun stepFragment(login: FragmentActivity): Fragment =
        login.supportFragmentManager.findFragmentById(R.id.nav_fragment_host)!!.childFragmentManager.primaryNavigationFragment!!

    /** The view of the login page's account tab (the login step keeps its tabs in its own manager). */
    fun accountTab(login: FragmentActivity): View =
        stepFragment(login).childFragmentManager.fragments.first { it is AccountLoginFragment }.requireView()

    fun tap(view: View) {
        view.performClick()
        AppStart.settle(700)
    }

    /** Taps get-code for [phone] and reads the SMS the stand-in sent. */
    fun requestCode(root: View, phone: String = PHONE): String {
        val old = server.codeOf(phone)
        tap(root, R.id.login_btn_code)
        assertTrue(AppStart.settle(8000) { server.codeOf(phone).let { it != null && it != old } })
        return server.codeOf(phone)!!
    }

    /** The next activity the app started (taken), or null. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The next activity the app started (left for [started]), or null. */
    fun startedNow(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** The dialog shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
}
