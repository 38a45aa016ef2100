/*
 * Opens the share dialog for news item n1 in a bare FragmentActivity and taps two of its entries.
 * tap reopens the dialog each time, checks that the weixin_friends and copy-link entries are
 * listed, clicks the item at the given position and lets the result settle. toastText then reads
 * the newest toast, which the first entry is expected to make the failed-share text and the copy
 * entry the copy-success text, with the link on the clipboard.
 */
package com.welmenia.media.style.share

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.style.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The share dialog; a platform whose app is not installed reports the failure, copying the link fills the clipboard. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private fun toastText(): String {
        val view = ShadowToast.getLatestToast().view!!
        // The toast's view may be the TextView itself or a layout holding one under
        // android.R.id.message, so both shapes are read.
        return ((view as? TextView) ?: view.findViewById(android.R.id.message)).text.toString()
    }

    @Test
    fun aMissingPlatformFailsAndTheLinkIsCopied() {
        AppStart.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val link = "https://cms-test.example:37443/h5/news/n1"
        fun tap(position: Int) {
            shareContent(activity, "n1", 1, ShareModel(shareUrl = link, shareTitle = "标题"))
            AppStart.settle(500)
            val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.common_recyclerView)
            assertTrue(AppStart.texts(items).containsAll(listOf(activity.getString(R.string.weixin_friends), activity.getString(R.string.str_share_copy_link))))
            // A negative position picks the last item, which the test expects to be the copy-link
            // entry.
            items.findViewHolderForAdapterPosition(if (position < 0) items.adapter!!.itemCount - 1 else position)!!.itemView.performClick()
            AppStart.settle(1500)
        }

        tap(0)
        assertEquals(activity.getString(R.string.txt_failed_share), toastText())

        tap(-1)
        assertEquals(activity.getString(R.string.txt_copy_success), toastText())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
