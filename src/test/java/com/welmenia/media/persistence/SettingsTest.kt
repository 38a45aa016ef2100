package com.welmenia.media.persistence

import com.welmenia.media.extensions.IMMKVOwner
import com.welmenia.media.extensions.MMKVOwner
import com.welmenia.media.extensions.mmkvBool
import com.welmenia.media.extensions.mmkvInt
import com.welmenia.media.extensions.mmkvString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** The app's settings file as a restarted process opens it anew. */
    private class Restarted : IMMKVOwner by MMKVOwner("qx_tenant.mmkv") {
        val tenant by mmkvString()
        val isInitialInstall by mmkvBool(default = true)
        val fontType by mmkvInt(default = 1)
    }

    @Test
    fun settingsKeepTheirValuesAcrossARestartAndStartWithTheirDefaults() {
        assertTrue(Restarted().isInitialInstall)
        assertEquals(1, Restarted().fontType)

        MMKVAppSettings.tenant = "Tenant2"
        MMKVAppSettings.isInitialInstall = false
        MMKVAppSettings.fontType = 3

        val restarted = Restarted()
        assertEquals("Tenant2", restarted.tenant)
        assertFalse(restarted.isInitialInstall)
        assertEquals(3, restarted.fontType)
    }
}
