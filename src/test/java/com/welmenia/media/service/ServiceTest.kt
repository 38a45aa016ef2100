/*
 * Robolectric tests of the service tab, the service search by section and the address book, driven
 * through CenterKit. Two local helpers find a shown text view and tap the list row that holds it.
 * Opening a service stores a record through ServiceHelper, and the tab then puts a recently-used
 * section first. The last test calls putServiceRecord directly to check the order and the cap of
 * that record list. Each test calls CenterKit.start() before it opens any activity.
 */
package com.welmenia.media.service

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.center.CenterKit
import com.welmenia.media.main.databinding.MainActivityPageBinding
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.service.ui.activity.ServiceContactsActivity
import com.welmenia.media.service.ui.activity.ServiceSearchActivity
import com.welmenia.media.service.ui.fragment.ServiceFragment
import com.welmenia.media.webview.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The service tab with its recently used services, the service search by section, the address book. */
@RunWith(RobolectricTestRunner::class)
class ServiceTest {

    /** The view showing [text] inside [root], or null. */
    private fun find(root: View, text: String): View? {
        // A depth-first search in child order, so the first shown match is returned. Hidden views
        // are skipped, so a text inside an unshown section does not count.
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the list row that shows [text]. */
    private fun tapRow(root: View, text: String) {
        var row = find(root, text)!!
        // Climbs from the text view to the RecyclerView's direct child, the row, so the tap
        // reaches the row's click handling. A missing text fails at the !!. A text outside any
        // RecyclerView ends the climb at a parent that is not a View, and the cast fails.
        while (row.parent !is RecyclerView) row = row.parent as View
        CenterKit.tap(row)
    }

    @Test
    fun theServiceTabOpensAServiceAndKeepsItAsRecentlyUsed() {
        CenterKit.start()
        val main = CenterKit.open(MainActivity::class.java)
        // Binds the activity's content child to the generated binding to reach the navigation bar.
        val binding = MainActivityPageBinding.bind(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The navigation bar is filled asynchronously, so its children are awaited before the
        // third one, at index 2, is tapped.
        AppStart.settle(10000) { binding.navigation.childCount > 0 }
        CenterKit.tap(binding.navigation.getChildAt(2))
        assertTrue(CenterKit.shows(main.window.decorView, "社保查询"))
        val list = main.supportFragmentManager.fragments.first { it is ServiceFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Every text of the list in order, section headers and services alike, before any service
        // has been used.
        assertEquals(listOf("政务服务", "社保查询", "公积金", "便民电话", "生活服务", "天气预报"), AppStart.texts(list))

        tapRow(list, "社保查询")
        val opened = CenterKit.started()!!
        // Opening a service starts the web container with the service's page under jumpUrl.
        assertEquals(ContainerActivity::class.java.name, opened.component!!.className)
        assertEquals("https://privacy-test.example/h5/social-security.html", opened.getStringExtra("jumpUrl"))
        assertTrue(AppStart.settle(5000) { AppStart.texts(list).firstOrNull() == "最近使用" })
        // The recently-used header now leads, followed by the service just opened and then the
        // first original section's header.
        assertEquals(listOf("最近使用", "社保查询", "政务服务"), AppStart.texts(list).take(3))
    }

    @Test
    fun theSearchShowsTheAskedSectionAndAnotherOnTap() {
        CenterKit.start()
        // intent_data "s2" asks for the section holding the weather service. A service of the
        // other section must not be shown.
        val intent = Intent(RuntimeEnvironment.getApplication(), ServiceSearchActivity::class.java).putExtra("intent_data", "s2")
        val search = CenterKit.open(ServiceSearchActivity::class.java, intent)
        assertTrue(CenterKit.shows(search.window.decorView, "天气预报"))
        assertNull(find(search.window.decorView, "社保查询"))

        // Tapping the other section's entry swaps the shown services: social security appears and
        // weather is gone.
        tapRow(search.window.decorView, "政务服务")
        assertTrue(CenterKit.shows(search.window.decorView, "社保查询"))
        assertNull(find(search.window.decorView, "天气预报"))
    }

    @Test
    fun theAddressBookDialsANumberButNoShortCode() {
        CenterKit.start()
        val contacts = CenterKit.open(ServiceContactsActivity::class.java)
        assertTrue(CenterKit.shows(contacts.window.decorView, "区政务服务中心"))
        assertTrue(CenterKit.shows(contacts.window.decorView, "税务局"))

        // Tapping a number opens a dialog that repeats it. Tapping that entry starts ACTION_DIAL
        // with a tel: uri of the number as shown, hyphen kept.
        tapRow(contacts.window.decorView, "028-87654321")
        CenterKit.tapText(CenterKit.dialog(), "028-87654321")
        val dial = CenterKit.started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:028-87654321", dial.data.toString())

        // The five-digit short code goes through the same dialog, but no activity is started for
        // it.
        tapRow(contacts.window.decorView, "12366")
        CenterKit.tapText(CenterKit.dialog(), "12366")
        assertNull(CenterKit.started())
    }

    @Test
    fun theRecentlyUsedServicesAreTheLastFourLatestFirst() {
        CenterKit.start()
        (1..5).forEach { ServiceHelper.putServiceRecord(ServiceItemModel(id = "e$it", name = "服务$it")) }
        // Five records are stored, then e3 again. The repeated e3 moves to the front instead of
        // appearing twice, the rest follow newest first, and only four are kept, so e1 drops out:
        // e3, e5, e4, e2.
        ServiceHelper.putServiceRecord(ServiceItemModel(id = "e3", name = "服务3"))
        assertEquals(listOf("e3", "e5", "e4", "e2"), ServiceHelper.getServiceRecord()!!.map { it.id })
    }
}
