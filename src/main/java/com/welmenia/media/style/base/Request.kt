/*
 * Turns server responses wrapped in BaseModel into usable results for both RxJava Observables and
 * coroutine Flows. Each path saves a non-empty tenantDomainName and reacts to a session time-out
 * by clearing MMKVTenantOwner and opening login. The top-level times counter is shared by every
 * path, so only the first time-out in the process triggers login. The Observable helpers turn
 * failed responses into typed errors, while generateBaseDataFlow passes every model through and
 * generateDataFlow decides which ones fail.
 */
package com.welmenia.media.style.base

import com.welmenia.media.exception.ApiException
import com.welmenia.media.exception.BlacklistException
import com.welmenia.media.exception.NetworkException
import com.welmenia.media.exception.TokenException
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.model.BaseModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.login.startLogin
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

const val ERROR_SESSION_TIME_OUT = 40001
const val ERROR_SESSION_LOST_TOKEN = 40003
const val ERROR_SESSION_TOKEN_ERROR = 40005
const val ERROR_SESSION_BLACKLIST = 40007

// Counts redirects to the login page caused by a session timeout; only the first one is performed.
var times = 0

/**
 * Work runs on the IO scheduler and results are delivered on the main thread; failure codes become
 * error signals.
 */
private fun <T> Observable<BaseModel<T>>.errorCompat(
    interceptTokenTimeout: Boolean,
) = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .flatMap {

        // The domain is stored before the success check, so failed responses also update it.
        it.tenantDomainName?.takeIf(String::isNotEmpty)?.let(MMKVTenantOwner::setDomain)

        if (!it.isSuccess) {
            when (it.code) {
                ERROR_SESSION_TIME_OUT -> {
                    // times is only incremented, so with the flag set a second time-out skips the
                    // login redirect.
                    if (interceptTokenTimeout && times < 1) {
                        times++
                        runOnUIThread {
                            MMKVTenantOwner.clear()
                            startLogin { }
                        }
                    }
                    // TokenException is emitted whether or not login was started.
                    Observable.error(TokenException)
                }
                ERROR_SESSION_BLACKLIST -> Observable.error(BlacklistException)
                else -> Observable.error(ApiException(it.msg))
            }
        } else {
            Observable.just(it)
        }
    }

/**
 * A successful response with null data fails with a NullPointerException carrying the server
 * message.
 */
fun <T> Observable<BaseModel<T>>.generateData(
    interceptTokenTimeout: Boolean = false
) = this.errorCompat(interceptTokenTimeout).flatMap {
    it.data?.let { data -> Observable.just(data) } ?: Observable.error(
        NullPointerException(it.msg)
    )
}.observeOn(AndroidSchedulers.mainThread())

/**
 * Keeps the whole BaseModel, but only for successful responses.
 */
fun <T> Observable<BaseModel<T>>.generateBaseData(
    interceptTokenTimeout: Boolean = false
) = this.errorCompat(interceptTokenTimeout).observeOn(AndroidSchedulers.mainThread())


/**
 * Unlike the Observable path, failure codes are not turned into errors here; IOExceptions from
 * upstream become NetworkException.
 */
fun <T> Flow<BaseModel<T>>.generateBaseDataFlow(
    interceptTokenTimeout: Boolean = true
) = this.flowOn(Dispatchers.IO).catch {
    if (it is UnknownHostException || it is IOException) {
        throw NetworkException
    } else {
        throw it
    }
}.run {
    object : Flow<BaseModel<T>> {
        override suspend fun collect(collector: FlowCollector<BaseModel<T>>) {
            this@run.collect {
                it.tenantDomainName?.takeIf(String::isNotEmpty)?.let(MMKVTenantOwner::setDomain)

                if (interceptTokenTimeout && it.code == ERROR_SESSION_TIME_OUT) {
                    if (times < 1) {
                        times++
                        withContext(Dispatchers.Main.immediate) {
                            MMKVTenantOwner.clear()
                            startLogin { }
                        }

                    }
                }
                collector.emit(it)
            }
        }
    }
}

/**
 * Emits data only for successful models with non-null data; anything else throws ApiException,
 * which ends collection.
 */
fun <T> Flow<BaseModel<T>>.generateDataFlow(
    interceptTokenTimeout: Boolean = true
): Flow<T> = this.generateBaseDataFlow(interceptTokenTimeout).let {
    object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            it.collect { baseModel ->
                baseModel.data?.takeIf {
                    baseModel.isSuccess
                }?.let { t ->
                    collector.emit(t)
                } ?: throw ApiException(baseModel.msg)
            }
        }
    }
}
