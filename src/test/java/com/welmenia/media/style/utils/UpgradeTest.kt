/*
 * Drives the upgrade button of UndefinedFragment against the CMS server. The first click, with the
 * tenant's upgrade entry as it is, is expected to toast the no-newer-version text and show no
 * UpgradeDialog. The test then raises tenant M0666's upgrade entry to versionCode 2 and version
 * 1.0.1, clicks again, and expects the dialog to show V1.0.1 and its commit button to start an
 * ACTION_VIEW of an Android package archive.
 */
package com.welmenia.media.style.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tornerex.tianfurongmei.AppStart
import cms.CmsServer
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.UpgradeDialog
import com.welmenia.media.style.ui.fragment.UndefinedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** "Check for updates" finds an equal version current; a newer one is downloaded, offered and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    /**
     * Closed dialogs stay in Robolectric's shown list, so only an UpgradeDialog that is still
     * showing counts.
     */
    private fun upgradeDialog() = ShadowDialog.getShownDialogs().lastOrNull { it is UpgradeDialog && it.isShowing }

    @Test
    fun aNewerVersionIsDownloadedOfferedAndInstalled() {
        AppStart.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UndefinedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val button = fragment.requireView().findViewById<android.view.View>(R.id.btn_upgrade)

        button.performClick()
        AppStart.settle(4000) { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!
        val message = toast as? android.widget.TextView ?: toast.findViewById(android.R.id.message)
        assertEquals(activity.getString(R.string.str_upgrade_not_check_info), message.text.toString())
        assertNull(upgradeDialog())

        // The tenant's JSON object is changed in place, so the next check is expected to read
        // versionCode 2 and the newer version.
        CmsServer.api().tenantByCode("M0666").getAsJsonObject("upgrade").apply {
            addProperty("versionCode", 2)
            addProperty("version", "1.0.1")
        }
        AppStart.settle(600)
        button.performClick()
        AppStart.settle(8000) { upgradeDialog() != null }
        val dialog = upgradeDialog()!!
        assertTrue(AppStart.texts(dialog.window!!.decorView).any { it.contains("V1.0.1") })

        dialog.findViewById<android.view.View>(R.id.versionchecklib_version_dialog_commit).performClick()
        // Other activity starts may be queued before the installer's, so the started intents are
        // drained until the first ACTION_VIEW.
        val install = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }
}
