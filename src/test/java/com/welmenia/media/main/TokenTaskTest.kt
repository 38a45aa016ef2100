package com.welmenia.media.main

import android.util.Base64
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.ui.launcher.TokenTask
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's token rule: refreshed only once its exp has passed, the user dropped once the refresh token's has. */
@RunWith(RobolectricTestRunner::class)
class TokenTaskTest {

    // the stand-in's seeded session (stubs/cms/seed.json): the token expired in 2020, the refresh token runs to 2100
    private val expiredToken = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiIxMDAwMSIsImlhdCI6MTU3NzgzNjgwMCwiZXhwIjoxNTc3ODQ0MDAwfQ.5LbqCJdPvkthxf5_XU_29AlIxBdHvBDf5mAhLqwZRPU"
    private val refreshToken = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiIxMDAwMSIsImlhdCI6MTU3NzgzNjgwMCwiZXhwIjo0MTAyNDQ0ODAwfQ.lSv9BcuIWY5v4Ht5_BUDyObWpaYZ5p4UVBY2TQmRKuQ"

    private fun jwt(exp: Long) = "e30." + Base64.encodeToString("{\"exp\":$exp}".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"

    private fun refresh(): Boolean {
        var done = false
        TokenTask().refreshToken(MainScope()) { done = true }
        return AppStart.settle(8000) { done }
    }

    @Before
    fun setUp() = AppStart.start()

    @Test
    fun anExpiredTokenIsRefreshedAndAValidOneKept() {
        val valid = jwt(System.currentTimeMillis() / 1000 + 3600)
        UserSaved.saveUserInfo(UserInfo(token = valid, refreshToken = refreshToken, userId = "10001"))
        assertTrue(refresh())
        assertEquals(valid, UserSaved.orginToken)

        UserSaved.saveUserInfo(UserInfo(token = expiredToken, refreshToken = refreshToken, userId = "10001"))
        assertTrue(refresh())
        assertNotEquals(expiredToken, UserSaved.orginToken)
        assertTrue(UserSaved.orginToken!!.split('.').size == 3)
    }

    @Test
    fun anExpiredRefreshTokenLogsOut() {
        UserSaved.saveUserInfo(UserInfo(token = expiredToken, refreshToken = jwt(1), userId = "10001"))
        assertTrue(refresh())
        assertNull(MMKVTenantOwner.user_info)
    }
}
