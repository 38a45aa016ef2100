package com.welmenia.media.main

import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.ui.activitys.LauncherActivity
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The agreement at the start: asked again only for a newer version on the server; a user who refuses is asked once more, then the app closes. */
@RunWith(RobolectricTestRunner::class)
class AgreementTest {

    @Test
    fun theAgreementIsAskedAgainOnlyWhenTheServersVersionRises() {
        AppStart.start()
        MMKVAppSettings.isAgreement = true
        MMKVAppSettings.guideState = true
        MMKVTenantOwner.agreementVersion = "1"
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        AppStart.settle(3000)
        assertNull(ShadowDialog.getLatestDialog())

        MMKVTenantOwner.agreementVersion = "0"
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        AppStart.settle(3000) { ShadowDialog.getLatestDialog() != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Taps the button labelled [text] in the dialog on top, as a user reads it. */
    private fun tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        AppStart.settle(800)
    }

    @Test
    fun aUserWhoRefusesIsAskedOnceMoreThenTheAppCloses() {
        AppStart.start()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        tap("不同意")
        tap("查看协议")
        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("不同意"))
        tap("不同意")
        tap("不同意并退出")
        assertTrue(launcher.isFinishing)
        assertFalse(MMKVAppSettings.isAgreement)
    }
}
