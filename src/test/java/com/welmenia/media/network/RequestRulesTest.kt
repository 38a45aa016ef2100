package com.welmenia.media.network

import com.google.gson.Gson
import com.welmenia.media.extensions.md5
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.GlobalConfigParams
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.network.interceptor.HeaderInterceptor
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.UserSaved
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules every request of the app rests on: its headers, its signature and the answer's success. */
@RunWith(RobolectricTestRunner::class)
class RequestRulesTest {

    @Before
    fun setUp() {
        GlobalConfig.getInstance().setGlobalConfig(
            GlobalConfigParams.Builder()
                .tenant("TTA2NjY=")
                .baseUrl("https://cms-test.example:37443/")
                .setSignSecretKey("secret")
                .setSignUniqueId("unique")
                .build()
        )
        MMKVAppSettings.tenant = null
        MMKVTenantOwner.user_info = null
    }

    /** The headers HeaderInterceptor adds to a request, seen by the next interceptor. */
    private fun sentHeaders(): Headers {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor)
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("{}".toResponseBody()).build()
            }
            .build()
        client.newCall(Request.Builder().url("https://cms-test.example:37443/api").build()).execute().close()
        return sent!!.headers
    }

    @Test
    fun headersCarryTheTenantAndOnlyALoggedInUsersToken() {
        val loggedOut = sentHeaders()
        assertEquals("TTA2NjY=", loggedOut["tenant"])
        assertNull(loggedOut["token"])
        assertNull(loggedOut["userId"])
        assertTrue(loggedOut["timestamp"]!!.toLong() > 0)

        UserSaved.saveUserInfo(UserInfo(token = "t0k", userId = "42"))
        val loggedIn = sentHeaders()
        assertEquals("Bearer t0k", loggedIn["token"])
        assertEquals("42", loggedIn["userId"])
    }

    @Test
    fun signatureHashesTheJsonOrPostWithTheIdAndKey() {
        assertEquals("postuniquesecret".md5(), SignHelper.handleParamToSign(emptyMap()))
        assertEquals("{\"a\":1}uniquesecret".md5(), SignHelper.handleParamToSign(mapOf("a" to 1)))
        assertEquals("{\"b\":\"c\"}uniquesecret".md5(), SignHelper.handleParamToSign("{\"b\":\"c\"}"))
    }

    @Test
    fun onlyTheSuccessCodeIsASuccess() {
        val gson = Gson()
        assertTrue(gson.fromJson("{\"code\":200,\"data\":\"x\"}", BaseModel::class.java).isSuccess)
        assertFalse(gson.fromJson("{\"code\":40001,\"msg\":\"expired\"}", BaseModel::class.java).isSuccess())
    }
}
