// Stand-in for drake Net (com.drake.net): the exceptions a converter throws for a response.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

/** A response could not be turned into the requested type. */
open class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The server rejected the request (4xx). */
open class RequestParamsException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The server failed (5xx). */
open class ServerResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
