/*
 * Checks startDetails against the activity starts recorded by the Robolectric shadow of the
 * application: jumpType 1 is expected to open MainActivity with the tab index that
 * NavigationIndexHelper holds for the column, and the types x, null and 7 to start nothing.
 */
package com.welmenia.media.style.common

import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.utils.NavigationIndexHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** startDetails: the jumpType picks the kind of page; what it cannot read opens nothing. */
@RunWith(RobolectricTestRunner::class)
class JumpTest {

    @Test
    fun aHomeJumpSelectsTheTabOfItsColumnAndAnUnreadableTypeOpensNothing() {
        AppStart.start()
        AppStart.settle(1000)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        NavigationIndexHelper.addIndex(0, "1001", "1")
        NavigationIndexHelper.addIndex(2, "3001", "5")

        // Column 3001 was registered at index 2, so this jump must carry main_index 2, not the
        // index 0 of column 1001.
        startDetails("1", "5", "3001")
        val home = started.nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(2, home.getIntExtra("main_index", -1))

        startDetails("x", "1", "1001")
        startDetails(null, "1", "1001")
        startDetails("7", "1", "1001")
        assertNull(started.nextStartedActivity)
    }
}
