/*
 * get() matches only Deferred return types and picks one of two adapters by whether the type
 * argument is Response. Each adapter enqueues the call as soon as adapt runs, completes a
 * CompletableDeferred from Retrofit's callback, and cancels the call if the Deferred is cancelled.
 */
package com.welmenia.media.network.factroy

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a Retrofit method return Deferred<T> (the body; a non-2xx response fails it with
 * HttpException) or Deferred<Response<T>>. The request starts at once; cancelling the Deferred
 * cancels it.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered adapter factory for other return
        // types.
        if (getRawType(returnType) != Deferred::class.java) return null
        // A raw Deferred carries no body type for the converter, so it fails here with
        // IllegalArgumentException.
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        val responseType = getParameterUpperBound(0, returnType)
        return if (getRawType(responseType) == Response::class.java) {
            require(responseType is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
            // For Deferred<Response<Foo>>, the converter is asked for Foo, the inner type.
            ResponseAdapter<Any>(getParameterUpperBound(0, responseType))
        } else {
            BodyAdapter<Any>(responseType)
        }
    }

    private class BodyAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Registered before enqueue; it runs on any completion but cancels the HTTP call only
            // when the Deferred itself was cancelled, not after a normal result or a failure.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Only a 2xx status counts as success; the body may still be null, as with a
                    // 204, and the erased cast lets that null through.
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }

    private class ResponseAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val deferred = CompletableDeferred<Response<T>>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Every HTTP status completes normally here, so the caller must check
                    // isSuccessful; only transport failures fail the Deferred.
                    deferred.complete(response)
                }
            })
            return deferred
        }
    }
}
