package com.welmenia.media.news.ui.main

import android.util.Base64
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.news.NewsExtraKit
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Switching tenant: the counties of the current city from the server; another one is confirmed, then the app starts again in it. */
@RunWith(RobolectricTestRunner::class)
class SwitchTenantTest {

    @Test
    fun anotherCountyOfTheCityIsConfirmedAndBecomesTheTenant() {
        NewsExtraKit.start()
        val root = NewsExtraKit.open(SwitchTenantActivity::class.java, "/news/switchTenant").window.decorView
        assertTrue(NewsExtraKit.shows(root, "天府新区"))
        assertTrue(AppStart.texts(root).containsAll(listOf("成都", "融媒测试")))

        NewsExtraKit.tapText(root, "融媒测试") // the current tenant: nothing to confirm
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        NewsExtraKit.tapText(root, "天府新区")
        NewsExtraKit.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_selectPositive))
        assertEquals(Base64.encodeToString("M0777".toByteArray(), Base64.NO_WRAP), MMKVAppSettings.tenant)
        assertEquals("com.welmenia.media.main.ui.activitys.LauncherActivity", NewsExtraKit.started()!!.component!!.className)
    }
}
