/*
 * Shows a column's pop-up ad through ColumnAdDialog.show from a fragment added to a bare activity,
 * and counts the dialogs each call adds with shownAfter. The first show for column 1001 is
 * expected to open a dialog with the 今日推荐 text whose ad_sure button starts NewsDetailActivity. A
 * repeat show for 1001 is expected to add nothing until its stored time is moved back a day, and
 * column 1002 gets its own first show but no second.
 */
package com.welmenia.media.style.ui.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.news.ui.activity.NewsDetailActivity
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A column's pop-up ad, shown by its open type's rule; its button opens the content. */
@RunWith(RobolectricTestRunner::class)
class ColumnAdDialogTest {

    private fun shownAfter(fragment: Fragment, columnId: String): Int {
        // Robolectric keeps every dialog shown in the test in this list, so the size before the
        // call is kept and only the dialogs this call adds are counted.
        val before = ShadowDialog.getShownDialogs().size
        ColumnAdDialog.show(fragment, columnId)
        AppStart.settle(3000) { ShadowDialog.getShownDialogs().size > before }
        return ShadowDialog.getShownDialogs().size - before
    }

    @Test
    fun onceADayPerColumnAndOncePerSession() {
        AppStart.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()

        assertEquals(1, shownAfter(fragment, "1001"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppStart.texts(dialog.window!!.decorView).contains("今日推荐"))
        dialog.findViewById<android.view.View>(R.id.ad_sure).performClick()
        AppStart.settle(500)
        assertEquals(NewsDetailActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        assertEquals(0, shownAfter(fragment, "1001"))
        // Moving column 1001's stored time back 24 hours makes a new day for the once-a-day rule,
        // so the next show is expected to open the dialog again.
        MMKVTenantOwner.putColumnPopupAdMills("1001", System.currentTimeMillis() - 24 * 3600 * 1000L)
        assertEquals(1, shownAfter(fragment, "1001"))

        assertEquals(1, shownAfter(fragment, "1002"))
        assertEquals(0, shownAfter(fragment, "1002"))
    }
}
