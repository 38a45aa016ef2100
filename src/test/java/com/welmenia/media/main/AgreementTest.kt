package com.welmenia.media.main

import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.ui.activitys.LauncherActivity
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A later start of the app: the agreement comes back only with a newer version on the server. */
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
}
