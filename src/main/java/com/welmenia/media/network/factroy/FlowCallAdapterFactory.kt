/*
 * get() matches only Flow return types and builds one adapter, with wholeResponse deciding whether
 * it emits the Response or just the body. On each collection the flow clones the call and suspends
 * in awaitResponse, which turns Retrofit's callback into a cancellable suspension.
 */
package com.welmenia.media.network.factroy

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a Retrofit method return Flow<T> (the body; a non-2xx response fails with HttpException) or
 * Flow<Response<T>>. The flow is cold: each collection sends the request once and emits one value.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null lets Retrofit try the next factory for return types other than Flow.
        if (getRawType(returnType) != Flow::class.java) return null
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        val flowType = getParameterUpperBound(0, returnType)
        return if (getRawType(flowType) == Response::class.java) {
            require(flowType is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
            FlowAdapter<Any>(getParameterUpperBound(0, flowType), wholeResponse = true)
        } else {
            FlowAdapter<Any>(flowType, wholeResponse = false)
        }
    }

    private class FlowAdapter<T>(
        private val responseType: Type,
        private val wholeResponse: Boolean
    ) : CallAdapter<T, Flow<Any?>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Flow<Any?> = flow {
            // Each collection needs its own call, as a Call can be executed only once.
            val response = call.clone().awaitResponse()
            // The whole Response is emitted whatever its status, so callers check isSuccessful
            // themselves.
            if (wholeResponse) {
                emit(response)
            } else if (response.isSuccessful) {
                // A 2xx body may be null, hence Flow<Any?>.
                emit(response.body())
            } else {
                // Thrown inside the flow, so it reaches downstream catch operators like any other
                // failure.
                throw HttpException(response)
            }
        }
    }
}

/**
 * Enqueues instead of executing, so no thread is blocked while waiting; cancelling the collecting
 * coroutine cancels the HTTP call through invokeOnCancellation.
 */
private suspend fun <T> Call<T>.awaitResponse(): Response<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            continuation.resume(response)
        }
    })
}
