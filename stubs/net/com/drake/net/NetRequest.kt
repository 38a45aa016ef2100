// Stand-in for drake Net (com.drake.net): the coroutine request functions. Each starts the request
// on the IO dispatcher and returns a Deferred of the converted response; a failure is delivered
// through await() without cancelling the calling scope.
@file:Suppress("FunctionName")

package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.drake.net.request.await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Get(
    path: String,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob(coroutineContext[Job])) {
    val request = UrlRequest()
    request.setPath(path)
    block?.invoke(request)
    request.await<M>(typeOf<M>().javaType)
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(
    path: String,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob(coroutineContext[Job])) {
    val request = BodyRequest("POST")
    request.setPath(path)
    block?.invoke(request)
    request.await<M>(typeOf<M>().javaType)
}
