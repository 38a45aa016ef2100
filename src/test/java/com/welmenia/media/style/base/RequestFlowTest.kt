/*
 * Checks how a CMS answer, a BaseModel<String> parsed from JSON, becomes data or a failure,
 * through the flow extension generateDataFlow and the Observable extension generateData. answer
 * parses the JSON, failureOf runs the flow to its end and returns what it threw, and
 * blockingFirstFailure subscribes a test observer and returns its first error. setUp starts the
 * app and resets times before each test, so the count of login-page openings asserted in the
 * session test starts from zero.
 */
package com.welmenia.media.style.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.exception.ApiException
import com.welmenia.media.exception.BlacklistException
import com.welmenia.media.exception.TokenException
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner
import io.reactivex.Observable
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How an answer of the CMS becomes data, an error, or the way back to the login page. */
@RunWith(RobolectricTestRunner::class)
class RequestFlowTest {

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so Gson reads data as a String
     * instead of losing the type to erasure.
     */
    private fun answer(json: String): BaseModel<String> =
        Gson().fromJson(json, object : TypeToken<BaseModel<String>>() {}.type)

    /**
     * runCatching turns what the flow throws into the result, so a success gives null and a
     * failing answer gives the exception that the casts in the tests read.
     */
    private fun failureOf(json: String): Throwable? = runCatching {
        runBlocking { flowOf(answer(json)).generateDataFlow().toList() }
    }.exceptionOrNull()

    @Before
    fun setUp() {
        AppStart.start()
        times = 0
    }

    @Test
    fun successGivesItsDataAndAnEmptySuccessOrAFailureGivesItsMessage() {
        assertEquals(listOf("ok"), runBlocking { flowOf(answer("{\"code\":200,\"data\":\"ok\"}")).generateDataFlow().toList() })
        assertEquals("empty", (failureOf("{\"code\":200,\"msg\":\"empty\"}") as ApiException).message)
        assertEquals("bad", (failureOf("{\"code\":500,\"msg\":\"bad\"}") as ApiException).message)
    }

    @Test
    fun anExpiredSessionLogsOutAndOpensTheLoginPageOnce() {
        MMKVTenantOwner.user_info = UserInfo(token = "t")
        failureOf("{\"code\":40001,\"msg\":\"expired\"}")
        AppStart.settle(300)
        assertNull(MMKVTenantOwner.user_info)
        assertEquals(1, times)

        // A second expiry with a new token is expected to open no second login page and to leave
        // the token t2 stored.
        MMKVTenantOwner.user_info = UserInfo(token = "t2")
        failureOf("{\"code\":40001,\"msg\":\"expired\"}")
        AppStart.settle(300)
        assertEquals(1, times)
        assertEquals("t2", MMKVTenantOwner.user_info?.token)
    }

    @Test
    fun theObservableFlowTellsAnExpiredSessionAndTheBlacklistApart() {
        val expired = Observable.just(answer("{\"code\":40001}")).generateData().blockingFirstFailure()
        val blacklisted = Observable.just(answer("{\"code\":40007}")).generateData().blockingFirstFailure()
        assertEquals(TokenException, expired)
        assertEquals(BlacklistException, blacklisted)
    }

    private fun Observable<String>.blockingFirstFailure(): Throwable? {
        val observer = test()
        AppStart.settle(3000) { observer.errorCount() > 0 }
        return observer.errors().firstOrNull()
    }
}
