/*
 * Turns a response into the requested type for the Net library. The library's default converter is
 * tried first. Only when it throws ConvertException does the status code decide what happens: a
 * 2xx body is parsed with Gson, and other codes become exceptions.
 */
package com.welmenia.media.network.convert

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import okhttp3.Response

class GsonConverter : NetConverter {

    companion object {
        /**
         * serializeNulls only changes how JSON is written, so the parsing below does not depend on
         * it.
         */
        private val gson = GsonBuilder()
            .serializeNulls()
            .create()
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert<R?>(succeed, response)
        } catch (e: ConvertException) {
            val code = response.code
            // Example: a 200 with a JSON body is parsed into succeed, a 404 throws
            // RequestParamsException with message "404", a 503 throws ServerResponseException, and
            // a 1xx or 3xx code throws a plain ConvertException.
            if (code in 200..299) {
                // A missing body gives null, not an error, and string() consumes the body, so it
                // can be read only once here.
                return response.body?.string()?.let {
                    gson.fromJson<R?>(it, succeed)
                }
            } else if (code in 400..499) {
                throw RequestParamsException(response, code.toString())
            } else if (code >= 500) {
                throw ServerResponseException(response, code.toString())
            } else {
                throw ConvertException(response)
            }
        }
    }
}
